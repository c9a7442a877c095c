/*
 * Receives the outcome of a student pick: cancellation or the chosen Student.
 */
package app.dialog;

import com.pelnenia.mj.model.Student;

public interface SelectionListener {

    void onCancel();

    void onStudentPicked(Student studentBean);

}
