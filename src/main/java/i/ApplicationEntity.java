/*
 * Declares the base contract for persisted objects: each exposes an Id, and two shared comparators
 * order any mixed collection by that Id's long value, ascending or descending.
 */
package i;

import java.io.Serializable;
import java.util.Comparator;

public interface ApplicationEntity extends Serializable {
    Id getId();

    Comparator ID_ORDER = new Comparator() {
        public int compare(Object o1, Object o2) {
            if (o1 instanceof ApplicationEntity && o2 instanceof ApplicationEntity) {
                // A null Id counts as 0, so an entity without an Id sorts together with any entity
                // whose Id is 0.
                long i1 = ((ApplicationEntity)o1).getId() != null ? ((ApplicationEntity)o1).getId().longValue() : 0;
                long i2 = ((ApplicationEntity)o2).getId() != null ? ((ApplicationEntity)o2).getId().longValue() : 0;
                return i1 < i2 ? -1 : (i1 == i2 ? 0 : 1);
            }
            // Entities sort before other objects, and two non-entities compare equal; for example,
            // sorting ["x", e(5), e(2)] gives [e(2), e(5), "x"].
            if (o1 instanceof ApplicationEntity)
                return -1;
            if (o2 instanceof ApplicationEntity)
                return 1;
            return 0;
        }
    };

    Comparator ID_ORDER_NEGATIVE = new Comparator() {
        public int compare(Object o1, Object o2) {
            if (o1 instanceof ApplicationEntity && o2 instanceof ApplicationEntity) {
                long i1 = ((ApplicationEntity)o1).getId() != null ? ((ApplicationEntity)o1).getId().longValue() : 0;
                long i2 = ((ApplicationEntity)o2).getId() != null ? ((ApplicationEntity)o2).getId().longValue() : 0;
                return i1 < i2 ? 1 : (i1 == i2 ? 0 : -1);
            }
            // Every result is the negation of ID_ORDER, so here non-entities come first and
            // entities follow in descending Id order.
            if (o1 instanceof ApplicationEntity)
                return 1;
            if (o2 instanceof ApplicationEntity)
                return -1;
            return 0;
        }
    };
}
