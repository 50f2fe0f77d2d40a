/*
 * Abstract root for entities that adds Cloneable to the ApplicationEntity contract and keeps
 * lazily loaded Class handles for Id and Entity.
 */
package i;

import java.lang.reflect.Method;

public abstract class Entity implements ApplicationEntity, Cloneable {
    public abstract Id getId();

    /**
     * A one-element parameter-type list holding the Id class, which is loaded on first use and
     * cached in idClass, for reflective lookups of methods taking one Id.
     */
    protected final static Class[] idParam = {Entity.idClass != null ? Entity.idClass : (Entity.idClass = loadClass("i.Id"))};

    /**
     * At this level both accessors always throw, with a message that names the Entity class.
     */
    public static Method getMethodGet() throws NoSuchMethodException, UnsupportedOperationException {
        throw new UnsupportedOperationException("Method " +
            (entityClass != null ? entityClass : (entityClass = loadClass("i.Entity"))).getName() + ".getMethodGet() not implemented.");
    }

    public static Method getMethodSet() throws NoSuchMethodException, UnsupportedOperationException {
        throw new UnsupportedOperationException("Method " +
            (entityClass != null ? entityClass : (entityClass = loadClass("i.Entity"))).getName() + ".getMethodSet() not implemented.");
    }

    // loads a class

    static Class idClass, entityClass;

    /**
     * A missing class is rethrown as NoClassDefFoundError with the original exception as its
     * cause, so callers need no checked handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
