/*
 * Orders lessons by start date or courses by id, depending on sortKey: 0 sorts Lesson objects, and
 * any other key sorts Course objects.
 */
package app.binding2;

import com.pelnenia.mj.model.Course;
import com.pelnenia.mj.model.Lesson;

import java.util.Comparator;

public final class ItemComparator implements Comparator {
    public final int sortKey;

    public ItemComparator(int i) {
        this.sortKey = i;
    }

    // Both orders are descending; a null value sorts before a non-null one.
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The casts are unchecked: key 0 with Course items, or any other key with Lesson items,
        // throws ClassCastException.
        switch (this.sortKey) {
            case 0: {
                String startDate = ((Lesson) obj2).getStartDate();
                String otherStartDate = ((Lesson) obj).getStartDate();
                // This is a reference check; two null values, or the same String instance, compare
                // equal without calling compareTo.
                if (startDate == otherStartDate) {
                    return 0;
                }
                if (startDate == null) {
                    return -1;
                }
                if (otherStartDate == null) {
                    return 1;
                }
                // The second argument's value is compared with the first's, which reverses natural
                // order: with "a" first and "b" second, the result is positive, so "b" sorts
                // ahead.
                return startDate.compareTo(otherStartDate);
            }
            default: {
                String id = ((Course) obj2).getId();
                String otherId = ((Course) obj).getId();
                if (id == otherId) {
                    return 0;
                }
                if (id == null) {
                    return -1;
                }
                if (otherId == null) {
                    return 1;
                }
                return id.compareTo(otherId);
            }
        }
    }
}
