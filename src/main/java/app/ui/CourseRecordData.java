/*
 * Value object pairing an int type with a CourseRecord; two instances are equal only when both the
 * type and the record match.
 */
package app.ui;

import com.pelnenia.mj.model.CourseRecord;

import util.CommonUtils;

public final class CourseRecordData {
    public final CourseRecord record;
    public final int type;

    public CourseRecordData(int i, CourseRecord courseRecord) {
        this.type = i;
        this.record = courseRecord;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CourseRecordData)) {
            return false;
        }
        CourseRecordData courseRecordData = (CourseRecordData) obj;
        if (this.type != courseRecordData.type) {
            return false;
        }
        // Record comparison goes through equalsNullable, so two null records count as equal.
        return CommonUtils.equalsNullable(this.record, courseRecordData.record);
    }

    public final int hashCode() {
        // Combines both fields; for example, type 2 gives the record's hash plus 62.
        return this.record.hashCode() + (this.type * 31);
    }

    public final String toString() {
        return "CourseRecordData(type=" + this.type + ", cr=" + this.record + ")";
    }
}
