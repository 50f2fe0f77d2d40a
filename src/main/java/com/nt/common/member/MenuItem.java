/*
 * Holds one menu entry with a parent link, name, URL, grouping and type. Through reflection it
 * finds the remote member manager methods that load and store such an entry. The remote interface
 * class is loaded once on first use and cached in a static field that both lookups share.
 */
package com.nt.common.member;

import com.nt.common.Util;

import i.Entity;
import i.Id;

import java.lang.reflect.Method;

public class MenuItem extends Entity
{
    public static final int SIZEOF_NAME = 30;
    public static final int SIZEOF_URL = 128;

    public static final int TYPE_INTRANET_URL = 0;
    public static final int TYPE_JAVA_WS_CLASS = 1;

    /**
     * Labels indexed by the type constants: entry 0 belongs to TYPE_INTRANET_URL and entry 1 to
     * TYPE_JAVA_WS_CLASS.
     */
    public static final String TYPE_NAME[] = new String[] {
        "Интранет URL",
        "Java класс"
    };

    protected Id id;
    protected Id parentId;
    protected String name;
    protected String url;
    protected int group;
    protected int order;
    protected int type;

    static final Class clsParam[] = new Class[] {
        loadClass("com.nt.common.member.MenuItem")
    };
    static Class memberManagerRemoteClass;

    public MenuItem()
    {
        // Every reference is null and every number 0, so a new item has type TYPE_INTRANET_URL.
        this(null, null, null, null, 0, 0, 0);
    }

    /**
     * Stores the values exactly as given; unlike setName and setUrl, it does not apply the
     * SIZEOF_NAME and SIZEOF_URL limits.
     */
    public MenuItem(Id id, Id parentId, String name, String url, int group, int order, int type)
    {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.url = url;
        this.group = group;
        this.order = order;
        this.type = type;
    }

    public Id getId()
    {
        return this.id;
    }

    public void setId(Id id)
    {
        this.id = id;
    }

    public Id getParentId()
    {
        return this.parentId;
    }

    public void setParentId(Id parentId)
    {
        this.parentId = parentId;
    }

    public String getName()
    {
        return this.name;
    }

    public void setName(String name)
    {
        // Passes the value through Util.strTrimCutNulled with limit SIZEOF_NAME (30) before
        // storing it.
        this.name = Util.strTrimCutNulled(name, SIZEOF_NAME);
    }

    public String getUrl()
    {
        return this.url;
    }

    public void setUrl(String url)
    {
        // Same treatment as setName, with limit SIZEOF_URL (128).
        this.url = Util.strTrimCutNulled(url, SIZEOF_URL);
    }

    public int getGroup()
    {
        return this.group;
    }

    public void setGroup(int group)
    {
        this.group = group;
    }

    public int getOrder()
    {
        return this.order;
    }

    public void setOrder(int order)
    {
        this.order = order;
    }

    public int getType()
    {
        return this.type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public String toString()
    {
        // Returns the raw name, which is null for an item built with the no-argument constructor.
        return this.name;
    }

    public static Method getMethodGet()
        throws NoSuchMethodException, UnsupportedOperationException
    {
        // idParam is inherited; the remote class is resolved and cached on the first call to
        // either lookup.
        return (memberManagerRemoteClass == null ?
            (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote")) :
            memberManagerRemoteClass).getMethod("getMenuItemById", idParam);

    }

    public static Method getMethodSet()
        throws NoSuchMethodException, UnsupportedOperationException
    {
        return (memberManagerRemoteClass == null ?
            (memberManagerRemoteClass = loadClass("com.nt.ejb.workstation.MemberManagerRemote")) :
            memberManagerRemoteClass).getMethod("storeMenuItem", clsParam);
    }

	static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			// Wraps the checked lookup failure in NoClassDefFoundError and keeps the original as
			// its cause.
			throw (NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(e);
		}
    }
}
