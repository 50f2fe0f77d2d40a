/*
 * Employee built on UserPerson, adding the structure-unit positions held and a note, both starting
 * empty rather than null. The three-argument constructor copies a UserPerson through fill, then
 * sets the positions and note. fill carries these two over only when the source is itself an
 * Employee. getMethodGet resolves getEmployeeById on MemberManagerRemote by reflection and caches
 * the loaded class in this class's own static field.
 */
package com.nt.common.member;

import i.Id;

import java.lang.reflect.Method;

public class Employee extends UserPerson {
  protected StructureUnitPosition[] unitPositions = new StructureUnitPosition[0];
  protected String note = "";
  
  public Employee() {
  }

  public Employee(Id prId) {
    super(prId);
  }

  public Employee(UserPerson userPerson, StructureUnitPosition[] unitPositions, String note) {
    fill(userPerson);
    // Stores the given array itself, unchecked and uncopied.
    this.unitPositions = unitPositions;
    this.note  = note;
  }

  public StructureUnitPosition[] getUnitPositions() {
    return unitPositions;
  }
  
  public void setUnitPositions(StructureUnitPosition[] unitPositions) {
    this.unitPositions = unitPositions;
  }

  public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
    return  (memberManagerRemoteClass != null ? memberManagerRemoteClass : (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote"))).
      getMethod("getEmployeeById", idParam);
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public void fill(Member member) {
    super.fill(member);
    if (member instanceof Employee) {
      Employee emp = (Employee) member;
      // Shares the source's positions array rather than copying it, so both employees see later
      // changes to its elements.
      unitPositions = emp.unitPositions;
      note  = emp.note;
    }
  }

  /**
   * Declared here, this field hides DefaultMember's field of the same name, so Employee keeps its
   * own cached class.
   */
  static Class memberManagerRemoteClass;
  static Class loadClass(String className) {
    Class retVal = null;
    try {
      retVal = Class.forName(className);
    }
    catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
    return retVal;
  }
}
