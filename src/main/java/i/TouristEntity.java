/*
 * Marks entities that report whether they are tourist entities, and shares fixed Russian-language
 * status labels.
 */
package i;

public interface TouristEntity extends SysActiveEntity {
    final static String TOURIST_STATUS_NAME = "туристический";
    final static String[] TOURIST_STATUS_VALUE_NAME = {"географический", "географический и туристический"};

    boolean isTourist();
}
