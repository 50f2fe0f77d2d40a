/*
 * Extends the entity contract with an integer activity state that can be read and written.
 */
package i;

public interface SysActiveEntity extends ApplicationEntity {
    int getSysActive();

    void setSysActive(int sysState);
}
