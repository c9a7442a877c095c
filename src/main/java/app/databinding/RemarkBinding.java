/*
 * Declares a remark item laid out in a card view, holding the card and the remark variable;
 * subclasses implement setRemark.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Remark;

public abstract class RemarkBinding extends ViewDataBinding {
    public final CardView cardView;
    public Remark remark;

    public RemarkBinding(Object bindingComponent, View view, CardView cardView) {
        super(bindingComponent, view, 0);
        this.cardView = cardView;
    }

    public abstract void setRemark(Remark remark);
}
