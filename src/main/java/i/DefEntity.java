/*
 * Holds the stored Id and an integer activity flag for concrete entities, so subclasses only add
 * their own data.
 */
package i;

public abstract class DefEntity extends Entity implements SysActiveEntity {
    // instance fields --------------------------------
    protected Id id;
    protected int sysActive;

    // constructors -----------------------------------
    public DefEntity() {
        this(null);
    }

    public DefEntity(Id id) {
        this.id = id;
        // An entity built with only an Id, or with none through the no-arg constructor, starts
        // with sysActive 1; the two-argument form sets any value.
        sysActive = 1;
    }

    public DefEntity(Id id, int sysActive) {
        this.id = id;
        this.sysActive = sysActive;
    }

    // methods ----------------------------------------
    public Id getId() {
        return id;
    }

    public int getSysActive() {
        return sysActive;
    }

    public void setSysActive(int sysActive) {
        this.sysActive = sysActive;
    }
}
