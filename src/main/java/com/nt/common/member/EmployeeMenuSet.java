/*
 * Holds one employee menu entry and its sorted child entries, forming a tree through subItems and
 * parentId. Entries come from one of two constructors. setSubitems attaches children and sorts
 * them in place, by group and then by order, with one shared static comparator. Every field except
 * name, group and order can be changed afterwards through a setter.
 */
package com.nt.common.member;

import i.Entity;
import i.Id;

import java.util.Arrays;
import java.util.Comparator;

public class EmployeeMenuSet extends Entity implements java.io.Serializable
{
	/**
	 * Values for type: the four-argument constructor always stores FRONTEND_TYPE_WEB, while the
	 * eight-argument one stores whatever it is given, unchecked.
	 */
	static final int FRONTEND_TYPE_WEB = 0;
	static final int FRONTEND_TYPE_JAVA = 1;
	
    private Id id;
    private String name;
    private int group;
    private int order;
    private String className;
    private int type = FRONTEND_TYPE_WEB;
    private Id parentId;
    /**
     * The false initializer never survives construction, because both constructors overwrite it;
     * the four-argument constructor passes true.
     */
    private boolean active = false;
    /**
     * No constructor sets this, so it stays 0 until setJParemeter is called.
     */
    private int jParameter = 0;
    private EmployeeMenuSet[] subItems;
    
    private static final Comparator menuItemComparator = new MenuItemComparator();

    public EmployeeMenuSet(Id id, String name, int group, int order){
        
        this(id, name, group, order, FRONTEND_TYPE_WEB, null, null, true);
        
    }

    public EmployeeMenuSet(Id id, String name, int group, int order, int type, String className, Id parentId, boolean active){
        
        this.id = id;
        this.name = name;
        this.group = group;
        this.order = order;
        this.type = type;
        this.className = className;
        this.parentId = parentId;
        this.active = active;
        
    }


    /**
     * The array is kept by reference and sorted in place, so the caller's own array is reordered
     * as well. It must not be null, since it goes straight to Arrays.sort. Example: entries with
     * (group, order) of (1,5), (0,9) and (1,2) end up as (0,9), (1,2), (1,5).
     */
    public void setSubitems(EmployeeMenuSet[] subItems)
	{
		this.subItems = subItems;
		sort(this.subItems);
	}

	public Id getId(){
        return id;
    }
    
    public void setId(Id id){
        this.id = id;
    }


    public String getName(){
        return name;
    }

    public EmployeeMenuSet[] getSubItems()
    {
		return subItems;
	}

	public int getGroup(){
        return group;
    }

    public int getOrder(){
        return order;
    }
    
    public void setClassName(String className){
    	this.className = className;
    }

    public void setType(int type){
    	this.type = type;
    }
    
    public void setJParemeter(int jParameter){
    	this.jParameter = jParameter;
    }

    public String getClassName(){
    	return className;
    }
    
    public int getType(){
    	return type;
    }
    
    public int getJParemeter(){
    	return this.jParameter;
    }
        
    public Id getParentId(){
        return parentId;
    }

    public void setParentId(Id parentId){
        this.parentId = parentId;
    }
    
    public boolean isActive(){
		return this.active;
	}

	public void setActive(boolean active){
		this.active = active;
	}  

	private void sort(EmployeeMenuSet[] items)
	{
		Arrays.sort(items, menuItemComparator);
	}
	
    private static class MenuItemComparator implements java.util.Comparator, java.io.Serializable
    {
        
        /**
         * Compares group first and falls back to order only when groups tie. Equal pairs return 0,
         * and Arrays.sort on objects is stable, so such entries keep their relative order. Objects
         * that are not EmployeeMenuSet compare as equal instead of raising an exception.
         */
        public int compare(Object o1, Object o2){
            try{
                EmployeeMenuSet i1 = (EmployeeMenuSet)o1;
                EmployeeMenuSet i2 = (EmployeeMenuSet)o2;
                
                if(i1.getGroup() < i2.getGroup())
                    return -1;
                if(i1.getGroup() > i2.getGroup())
                    return 1;
                if(i1.getOrder() < i2.getOrder())
                    return -1;
                if(i1.getOrder() > i2.getOrder())
                    return 1;
                return 0;
            }catch(ClassCastException e){
                return 0;
            }
        }
    }

}
