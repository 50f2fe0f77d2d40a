package com.nt.common.member;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Заголовок: StructurePosition
 * Описание: Класс описывает должность в базовом подразделении структуры компании
 */

public class StructurePosition extends Entity implements Serializable,
                                                         Cloneable {

    /** id должности */
    protected Id id;

    /** id базового подразделения, в котором находится данная должность */
    protected Id baseUnitId;

    /** наименование должности */
    protected String name;

    /** количество людей, числящихся на данной должности */
    protected int count;

    /** Таблица предоставленных ролей
     * <[key]--id роли, [value]--GrantedRole> */
    protected Hashtable grantedRoleMap;

    /**
     * Конструктор
     * @param id     - id должности
     * @param baseUnitId  - id базового подразделения, в котором находится данная должность
     * @param name   - наименование должности
     * @param count  - количество людей, числящихся на данной должности
     */
    public StructurePosition(Id id, Id baseUnitId, String name, int count) {
        this.grantedRoleMap = new Hashtable();
        this.id = id;
        this.baseUnitId = baseUnitId;
        this.name = name;
        this.count = count;
    }

    /**
     * Получить id базового подразделения, в котором находится данная должность
     * @return id базового подразделения
     */
    public Id getBaseUnitId() {
        return this.baseUnitId;
    }

    /**
     * Установить id базового подразделения
     * @param baseUnitId id базового подразделения
     */
    public void setBaseUnitId(Id baseUnitId) {
        this.baseUnitId = baseUnitId;
    }

    /**
     * Получить количество людей, числящихся на данной должности
     * @return количество людей, числящихся на данной должности
     */
    public int getCount() {
        return this.count;
    }

    /**
     * Установить количество людей, числящихся на данной должности
     * @param value - количество людей, числящихся на данной должности
     */
    public void setCount(int value) {
        this.count = value;
    }

    /**
     * Получить наименование данной должности
     * @return наименование
     */
    public String getName() {
        return this.name;
    }

    /**
     * Установить наименование данной должности
     * @param value наименование
     */
    public void setName(String value) {
        this.name = value;
    }

    public Id getId() {
        return this.id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    /**
     * Реализует интерфейс Cloneable
     */
    public synchronized Object clone() {
        try {
            // super.clone() shares the map, so the map is copied and then each role is copied into
            // it.
            StructurePosition s = (StructurePosition) super.clone();
            s.grantedRoleMap = (Hashtable)grantedRoleMap.clone();
            for (Iterator i=s.grantedRoleMap.values().iterator(); i.hasNext(); ) {
                GrantedRole grantedRole = (GrantedRole) ((GrantedRole) i.next()).clone();
                // Each role is put back under its own role id, so the map keys must equal
                // getRoleId() of their values. Only then does put replace an entry instead of
                // adding one during the iteration.
                s.grantedRoleMap.put(grantedRole.getRoleId(),grantedRole);
            }
            return s;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }


    // Предоставление роли

    /**
    * Возвращает true, если данная SH-роль была уже предоставлена
    * @return true, если данная SH-роль была уже предоставлена
    */
    public boolean isRoleGranted(Id roleShUserId) {
        return grantedRoleMap.containsKey(roleShUserId);
    }

    /**
    * Возвращает таблицу предоставленных ролей
    * @return таблица предоставленных ролей
    */
    public Map getGrantedRoleMap() {
        // Returns the live table. Changes made through it affect this position and its
        // isRoleGranted results.
        return grantedRoleMap;
    }

    /**
    * Возвращает предоставленную роль
    * @return GrantedRole или null если такая роль еще не была предоставлена
    */
    public GrantedRole getGrantedRole(Id roleShUserId) {
        return (GrantedRole)grantedRoleMap.get(roleShUserId);
    }

    public GrantedRole addGrantedRole(Id roleShUserId) {
        // Idempotent: if the role is already granted, the existing GrantedRole and its scope set
        // are returned unchanged, and no new one is created.
        GrantedRole grantedRole = (GrantedRole)grantedRoleMap.get(roleShUserId);
        if (grantedRole == null) {
            grantedRole = new GrantedRole(roleShUserId);
            grantedRoleMap.put(roleShUserId, grantedRole);
        }
        return grantedRole;
    }

    public GrantedRole removeGrantedRole(Id roleShUserId) {
        // Returns the removed role, or null if the role was not granted.
        return (GrantedRole)grantedRoleMap.remove(roleShUserId);
    }

    /**
     * clsParam is built during static initialization and fills structurePositionClass before that
     * field's declaration is reached. That field has no initializer, so the cached value is not
     * reset.
     */
    final static Class clsParam[] = {StructurePosition.structurePositionClass != null ? StructurePosition.structurePositionClass : (StructurePosition.structurePositionClass = classForName("com.nt.common.member.StructurePosition"))};

    public static Method getMethodGet()
        throws NoSuchMethodException,
               UnsupportedOperationException
    {
        return (memberManagerRemoteClass == null
                ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote"))
                : memberManagerRemoteClass).getMethod("getStructurePositionById", idParam);
    }

    public static Method getMethodSet()
        throws NoSuchMethodException,
               UnsupportedOperationException
    {
        // storeStructurePosition is looked up with clsParam, so it must take a single
        // StructurePosition.
        return (memberManagerRemoteClass == null
                ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote"))
                : memberManagerRemoteClass).getMethod("storeStructurePosition", clsParam);
    }

    static Class  memberManagerRemoteClass;
    /**
     * Must stay without an initializer. Giving it "= null" would clear the value cached while
     * clsParam was built.
     */
    static Class  structurePositionClass;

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

    /**
     * Роль, предоставленная должности, вместе с множеством базовых подразделений,
     * в рамках которых она действует.
     */
    public class GrantedRole implements Cloneable,
                                        Serializable {

        /** SH-role из авторизационной модели */
        protected Id roleId;

        /** множество базовых подразделений
         * (khID) с учетом которых действует отношение (данная роль) */
        protected HashSet scopeBaseUnitIdSet;

        public GrantedRole(Id roleId) {
            // Starts with an empty scope set, so add and remove work without a null check.
            this(roleId, new java.util.HashSet());
        }

        public GrantedRole(Id roleId, java.util.HashSet scopeBaseUnitIdSet) {
            this.roleId = roleId;
            // The given set is kept as is, not copied, so later changes the caller makes to it
            // show up here.
            this.scopeBaseUnitIdSet = scopeBaseUnitIdSet;
    	}

        public Id getRoleId() {
            return roleId;
        }

        public void setRoleId(Id roleId) {
            this.roleId = roleId;
        }

    	public java.util.Set getScopeBaseUnitIdSet() {
            return scopeBaseUnitIdSet;
        }

        public void setScopeBaseUnitIdSet(java.util.HashSet scopeBaseUnitIdSet) {
            this.scopeBaseUnitIdSet = scopeBaseUnitIdSet;
        }

        public void addScopeBaseUnitId(Id baseUnitId) {
            scopeBaseUnitIdSet.add(baseUnitId);
        }

        public boolean removeScopeBaseUnitId(Id baseUnitId) {
            return  scopeBaseUnitIdSet.remove(baseUnitId);
        }

    	/**
         * Клонировать
         * @return клон
         */
        protected Object clone() {
            try {
                GrantedRole g = (GrantedRole) super.clone();
                // The scope set is copied so the clone can change its scopes independently. The
                // Ids inside the set stay shared.
                g.scopeBaseUnitIdSet = (HashSet)g.scopeBaseUnitIdSet.clone();
                return g;
            } catch (CloneNotSupportedException e) {
                throw new InternalError();
            }
        }
    }
}
