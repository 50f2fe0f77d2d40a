package com.nt.common.member;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Set;

/**
 * Заголовок: StructureUnit
 * Описание: Класс описывает общую структуру компании (состоящую из подразделения фирмы-клиента (subUnits) и должностей
 * (позиций, позитионов, positions), находящихся в данном подразделении.
 */
public class StructureUnit extends Entity
                           implements Serializable,
                                      Cloneable {

    public static final int TOTAL_MAXIMUM = 1000;

    /** Подчиненные базовые подразделения */
    protected StructureUnit subUnits[];
    /** Базовое подразделение */
    protected StructureBaseUnit structureBaseUnit;
    /** Наименование подразделения фирмы */
    protected String name;
    /** Идентификатор подразделения фирмы. Формируется при создании структуры компании */
    protected Id id;
    /** Идентификатор Company. Присутствует, если подразделения являются компаниями */
    protected Id companyId = null;
    /** Будет равен идентификатору Company суперподразделения, если данное подразделение является компаниями */
    protected Id inheritedCompanyId = null;
    /** идентификатор родительского подразделения */
    protected Id parentUnitId = null;
    protected int sysActive = 1;

    /**
     * Конструктор
     */
    public StructureUnit() {
        super();
        // Starts with no children, so the recursive searches stop at a leaf without a null check.
        this.subUnits = new StructureUnit[0];
    }

    public StructureUnit(Id id, StructureBaseUnit baseUnit, String name, int sysActive) {
        this();
        this.setId(id);
        this.name = name;
        this.structureBaseUnit = baseUnit;
        this.sysActive = sysActive;
    }

    /**
     * Установить подчиненные базовые подразделения
     * @param in_subUnits - подчиненные базовые подразделения
     */
    public void setSubUnits(StructureUnit in_subUnits[]) {
        this.subUnits = in_subUnits;
    }

    /**
     * Получить базовое подразделения
     * @return базовое подразделение
     */
    public StructureBaseUnit getBaseUnit() {
        return this.structureBaseUnit;
    }

    /**
     * Добавить подчиненное подразделение
     * @param unit - подразделение, которое будет добавлено
     */
    public void addSubUnit(StructureUnit unit) {
        StructureUnit units[] = new StructureUnit[subUnits.length + 1];
        for (int i = 0; i < subUnits.length; i++) {
            units[i] = subUnits[i];
        }
        units[subUnits.length] = unit;
        this.subUnits = units;
    }

    /**
     * Получить вложенные подразделения
     * @return подчиненные базовые подразделения
     */
    public StructureUnit[] getSubUnits() {
        return this.subUnits;
    }

    /**
     * Получить наименование данного базового подразделения
     * @return наименование данного базового подразделения
     */
    public String getName() {
        return name;
    }

    /**
     * Установить наименование данного базового подразделения
     * @param in_name - наименование данного базового подразделения
     */
    public void setName(String in_name) {
        name = in_name;
    }

    public Id getId() {
        return this.id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    public Id getCompany() {
        return this.companyId;
    }

    public void setCompany(Id companyId) {
        this.companyId = companyId;
        // Setting a company also overwrites inheritedCompanyId with the same value. Calling
        // setInheritedCompany afterwards replaces only the inherited one.
        setInheritedCompany(companyId);
    }

    public Id getInheritedCompany() {
        return this.inheritedCompanyId;
    }

    public void setInheritedCompany(Id inheritedCompanyId) {
        this.inheritedCompanyId = inheritedCompanyId;
    }

    public Id getParentUnitId() {
        return this.parentUnitId;
    }

    public void setParentUnitId(Id parentUnitId) {
        this.parentUnitId = parentUnitId;
    }

    public void setSysActive(int value) {
        this.sysActive = value;
    }

    public int getSysActive() {
        return this.sysActive;
    }

    public String toString() {
        return name != null ? name : new StringBuffer().append("Подразделение (id:").append(id).append(")").toString();
    }
    
    /** Предикат, определяющий, что данное подразделение тем или иным образом содержит в своей структуре 
     * подразделение с заданным идентификатором.
     * @param childUnitId
     * @return который true значит, данное подразделение тем или иным образом содержит в своей структуре данное
     * подразделение, а  false – нет.
     */
    public boolean isAncestorOf(Id childUnitId)
    {
        // A unit counts as its own ancestor. Every unit in the searched tree needs a non-null id,
        // or equals throws.
        if ( id.equals(childUnitId) )
        	return true;
        
        for (int i = subUnits.length - 1; i >= 0; i--)
            if ( subUnits[i].isAncestorOf(childUnitId) )
            	return true;
        
        return false;
    }
    
    /** 
     * Данное подразделение является корпоративным подразделением, или содержит его в качестве своего 
     * корпоративного подразделения, либо данное подразделение тем или иным образом содержит в своей структуре 
     * такое корпоративное подразделение. 
     * @param childUnitId
     * @return
     */
    public Id getChildCompanyId(Id childUnitId)
    {
        // A unit's own companyId takes precedence over the inherited one. If both are null, the
        // search goes on in the remaining subtrees and may end with null.
        if ( id.equals(childUnitId) )
        	return companyId == null ? inheritedCompanyId : companyId;
        
        for (int i = subUnits.length - 1; i >= 0; i--)
        {
            Id childCompanyId = subUnits[i].getChildCompanyId(childUnitId);
            if ( childCompanyId != null )
            	return childCompanyId;
        }
        
    	return null;
    }
    
    /** Получение дочерних подразделений по заданному базовому подразделению в рамках собственной структуры. */
    public void getAllChildUnitByBaseUnitId(Id baseUnitId, Set unitSet)
    {
        // Every unit visited needs a base unit with a nonzero id, because
        // StructureBaseUnit.getId() returns null for 0 and equals would then throw.
        if ( structureBaseUnit.getId().equals(baseUnitId) )
        	unitSet.add(this);
        
        for (int i = subUnits.length - 1; i >= 0; i--)
            subUnits[i].getAllChildUnitByBaseUnitId(baseUnitId, unitSet);
    }

    public void getAllChildUnitIdSet(Set unitIdSet)
    {
    	// Includes this unit's own id. The results are added to the caller's set and nothing is
    	// cleared first.
    	unitIdSet.add(id);
        for (int i = subUnits.length - 1; i >= 0; i--)
            subUnits[i].getAllChildUnitIdSet(unitIdSet);
    }

    public void getAllChildCompanyIdSet(Set companyIdSet)
    {
        // Only units with their own companyId are collected. Inherited company ids are skipped.
        if ( companyId != null )
        	companyIdSet.add(companyId);
        
        for (int i = subUnits.length - 1; i >= 0; i--)
            subUnits[i].getAllChildCompanyIdSet(companyIdSet);
    }

    /** 
     * Возвращает дочерние подразделения по заданному идентификатору,
     * ищет в дереве подразделений
     */
    public StructureUnit getChildUnitById(Id childUnitId)
    {
        if ( id.equals(childUnitId) )
        	return this;
        
        // Children are searched from the last to the first, and the first match found is returned.
        for (int i = subUnits.length - 1; i >= 0; i--)
        {
            StructureUnit child;
            if ( (child = subUnits[i].getChildUnitById(childUnitId)) != null )
            	return child;
        }
        
        return null;
    }

    /**
    * Клонировать объект.
    */
    public Object clone() {
        try {
            // Copies the whole subtree of units. The structureBaseUnit and the Ids are still
            // shared with the original.
            StructureUnit other = (StructureUnit)super.clone();
            if (other.subUnits != null) {
                StructureUnit[] otherSubUnits = new StructureUnit[other.subUnits.length];
                for (int i=0; i<other.subUnits.length; i++)
                    otherSubUnits[i] = (StructureUnit)other.subUnits[i].clone();
                other.subUnits = otherSubUnits;
            }
            return other;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }

    public static Method getMethodGet()
        throws NoSuchMethodException,
               UnsupportedOperationException
    {
        return (memberManagerRemoteClass == null
                ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote"))
                : memberManagerRemoteClass).getMethod("getStructureUnitById", idParam);
    }

    static Class  memberManagerRemoteClass;

    /** Загружает класс по имени; при отсутствии класса бросает NoClassDefFoundError */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException exception)
        {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
        }
    }
}
