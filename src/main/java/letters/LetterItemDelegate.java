/*
 * Builds each letter row in code rather than from a layout and binds a LetterItem into it. The
 * text view itself is the holder's item view. Each bind resets the text, selection, colors and
 * click listener, so a recycled row keeps nothing from its previous item.
 */
package letters;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.widget.letterindex.LetterIndexRecyclerView;

import app.binding.AppHelper;
import app.binding.BindingViewHolder;
import app.binding2.ClickDispatcher;
import app.multitype.ItemDelegate;
import app.ui2.LetterItem;

/**
 * Row of the letter index: the character in a 16 dp high cell, highlighted while selected. A tap
 * goes to the index view's onItemClickListener and selects the row.
 */
public final class LetterItemDelegate extends ItemDelegate {
    public final LetterIndexRecyclerView view;

    public LetterItemDelegate(LetterIndexRecyclerView view) {
        this.view = view;
    }

    @Override
    public BindingViewHolder createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        AppCompatTextView textView = new AppCompatTextView(viewGroup.getContext());
        // RecyclerView.LayoutParams are used because the view is added straight into the list. The
        // width fills the list and the 16 dp height is converted to pixels.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) AppHelper.dpToPx(16F)));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(12F);
        return new BindingViewHolder(() -> textView);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder holder = (BindingViewHolder) viewHolder;
        LetterItem item = (LetterItem) obj;
        AppCompatTextView textView = (AppCompatTextView) holder.itemView;
        textView.setText(item.letter);
        // Only a selected value of exactly 1 counts as selected. Any other value, such as 0 or 2,
        // gives dark gray text on a transparent background instead of white on dark gray.
        boolean selected = item.selected == 1;
        textView.setSelected(selected);
        textView.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        textView.setBackgroundColor(selected ? Color.DKGRAY : Color.TRANSPARENT);
        // A new listener is built on every bind from the current holder and item, so it matches
        // the row's present content.
        textView.setOnClickListener(new ClickDispatcher(holder, this.view, item, 1));
    }
}
