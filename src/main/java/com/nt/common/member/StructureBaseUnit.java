package com.nt.common.member;

import i.Entity;
import i.Id;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Заголовок: StructureBaseUnit
 * Описание: Класс описывает базовое подразделение структуры компании.
 */

public class StructureBaseUnit extends Entity implements Serializable {

    /** Подчиненные базовые подразделения */
    protected StructureBaseUnit subUnits[];

    /** Идентификатор базового подразделения */
    protected long id;

    /** Наименование базового подразделения */
    protected String name;

    /** Расшифровка данного базового подразделения */
    protected String description;

    /** Список должностей базового подразделения */
    protected StructurePosition positions[];

    /**
     * Конструктор
     */
    public StructureBaseUnit() {
        // Both arrays start empty, not null, so addNewPosition, removePosition and callers reading
        // length work on a fresh unit. Passing null to setSubUnits or setPositions gives that up.
        super();
        this.description = "";
        this.subUnits = new StructureBaseUnit[0];
        this.positions = new StructurePosition[0];
    }

    public StructureBaseUnit(Id id, String name) {
        this();
        this.setId(id);
        this.name = name;
    }

    /**
     * Установить подчиненные базовые подразделения
     * @param in_subUnits - подчиненные базовые подразделения
     */
    public void setSubUnits(StructureBaseUnit in_subUnits[]) {
        this.subUnits = in_subUnits;
    }

    /**
     * Получить подчиненные базовые подразделения
     * @return подчиненные базовые подразделения
     */
    public StructureBaseUnit[] getSubUnits() {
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
     * Получить идентификатор базового подразделения
     * @return идентификатор базового подразделения
     */
    public Id getId(){
        // An id of 0 means "no id", so an Id holding 0 reads back as null. Every call returns a
        // new Id instance.
        if (this.id==0)
            return null;
        else
            return new Id(id);
    }

    /**
     * Установить идентификатор базового подразделения
     * @param id_New - идентификатор базового подразделения
     */
    public void setId(Id id_New) {
        // null is stored as 0, the same value that getId() reports as null.
        if (id_New!=null)
            this.id = id_New.longValue();
        else
            id=0;
    }

    /**
     * Установить расшифровку данного базового подразделения
     * @param in_description расшифровка данного базового подразделения
     */
    public void setDescription(String in_description)
    {
        this.description = in_description;
    }

    /**
     *  Получить расшифровку данного базового подразделения
     * @return расшифровка данного базового подразделения
     */
    public String getDescription()
    {
        return this.description;
    }

    /**
     * Установить наименование данного базового подразделения
     * @param in_name - наименование данного базового подразделения
     */
    public void setName(String in_name) {
        this.name = in_name;
    }

   /**
    * Установить Список должностей базового подразделения
    * данной фирмы
    *  @param  in_positions Список должностей базового подразделения
    * данной фирмы
    */
    public void setPositions(StructurePosition in_positions[]) {
        this.positions = in_positions;
    }

    /**
    * Получить Список должностей базового подразделения
    *  @return  Список должностей базового подразделения
    */
    public StructurePosition[] getPositions() {
        return this.positions;
    }

    /**
     * Добавить должность к подразделению
     * @param newPosition - добавляемая должность
     */
    public void addNewPosition(StructurePosition newPosition) {
        // Grows the array by one on each call, so the new position always ends up last.
        StructurePosition tmp[] = new StructurePosition[positions.length + 1];
        System.arraycopy(positions, 0, tmp, 0, positions.length);
        tmp[positions.length] = newPosition;
        this.positions = tmp;
    }

    /**
     * Удалить должность из базового подразделения
     * @param number - номер удаляемой должности в массиве
     */
    public void removePosition(int number) {
        // An index outside 0..length-1 is ignored silently, and so is any call on an empty array.
        if (number < 0 || number > positions.length - 1)
            return;

        //Исключаем удаляемую должность из списка
        StructurePosition tmp[] = new StructurePosition[positions.length - 1];
        int counter = 0;

        // Keeps the order of the remaining positions. For example, removing index 1 from [p0, p1,
        // p2] gives [p0, p2].
        for (int i = 0; i < positions.length; i++) {
            if (i != number) {
				tmp[counter] = positions[i];
				counter++;
			}
        }

        this.positions = tmp;
    }

    public static Method getMethodGet()
        throws NoSuchMethodException,
               UnsupportedOperationException
    {
        // Loads MemberManagerRemote by name on the first call and caches it in
        // memberManagerRemoteClass. The parameter types come from the inherited idParam.
        return (memberManagerRemoteClass == null
                ? (memberManagerRemoteClass = classForName("com.nt.ejb.workstation.MemberManagerRemote"))
                : memberManagerRemoteClass).getMethod("getStructureBaseUnitById", idParam);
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
            // NoClassDefFoundError is an Error, so callers of getMethodGet need not declare it,
            // and the ClassNotFoundException stays available as its cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exception);
        }
    }
}
