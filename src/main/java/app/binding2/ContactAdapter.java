/*
 * Binds Contact items to rows whose binding exposes setContact and leaves all field display to the
 * layout's data binding. The layout id comes from the constructor.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnenia.mj.model.Contact;

import app.binding.BindingViewHolder;
import app.binding.SingleItemViewBinder;
import app.databinding.ContactItemBaseBinding;
import util.CommonUtils;

public final class ContactAdapter extends SingleItemViewBinder {
    @Override // app.binding.SingleItemViewBinder
    public final void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) viewHolder;
        Contact contact = (Contact) obj;
        CommonUtils.checkParameterNotNull(bindingViewHolder, "holder");
        // Setting the contact on every bind replaces whatever a recycled row showed before.
        CommonUtils.checkParameterNotNull(contact, "item");
        ((ContactItemBaseBinding) bindingViewHolder.binding).setContact(contact);
    }

    /**
     * The layout resource id is passed to SingleItemViewBinder unchanged.
     */
    public ContactAdapter(int i) {
        super(i);
    }
}
