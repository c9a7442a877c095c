/*
 * Shows a Contact's name and mobile number in two text views. setContact stores the contact and
 * sets dirty bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings copies
 * both strings into the views. setVariable routes variable id 6 to setContact.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.pelnenia.mj.model.Contact;

public final class ContactBinding extends ContactItemBaseBinding {

    /**
     * Bit 1 marks a contact change and bit 2 a full rebind. The constructor's invalidateAll
     * replaces -1 with 2.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView mobileText;

    public final AppCompatTextView nameText;

    public ContactBinding(View view, DataBindingComponent component) {
        // No id map is passed, so all three slots (root, mobile text, name text) are located by
        // their binding tags.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private ContactBinding(View view, DataBindingComponent component, Object[] objArr) {
        super(view, 0, component);

        LinearLayoutCompat rootLayout = (LinearLayoutCompat) objArr[0];
        rootLayout.setTag(null);

        this.mobileText = (AppCompatTextView) objArr[1];
        this.mobileText.setTag(null);
        this.nameText = (AppCompatTextView) objArr[2];
        this.nameText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String contactName = null;
        String mobileNum = null;
        long value;
        // Reading and clearing the flags under one lock means a concurrent setContact either lands
        // in this pass or leaves its bit set for the next pass.
        synchronized (this) {
            value = dirtyFlags;
            dirtyFlags = 0;

        }
        Contact config = this.contact;
        boolean contactDirty = (value & 3) != 0;
        if (contactDirty) {
            // A null contact leaves both strings null, so both text views are set with null.
            // Example: setContact(c) makes the flags 1; 1 & 3 is nonzero, so c's name and mobile
            // are shown.
            if (config != null) {
                contactName = config.getName();
                mobileNum = config.getMobile();
            }

        }
        if ((value & 3) != 0) {
            TextViewBindingAdapter.setText(mobileText, mobileNum);
            TextViewBindingAdapter.setText(nameText, contactName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int userVariable, Object obj, int objectPosition) {
        return false;
    }

    @Override
    public final boolean setVariable(int userVariable, Object obj) {
        boolean viewId = true;
        // Any id other than 6 returns false, reporting that the variable is not handled here.
        if (6 == userVariable) {
            Contact config = (Contact)obj;
            setContact(config);
        } else {
            viewId = false;
        }
        return viewId;
    }

    @Override
    public final void setContact(Contact config) {
        this.contact = config;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

}
