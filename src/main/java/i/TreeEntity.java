/*
 * Entities placed in a hierarchy, each exposing the Id of its parent.
 */
package i;

public interface TreeEntity extends ApplicationEntity {
    Id getParentId();
}
