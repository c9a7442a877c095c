/*
 * Abstract base for contact-row bindings. It holds the bound Contact in a public field that
 * subclasses fill through setContact.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelnenia.mj.model.Contact;

public abstract class ContactItemBaseBinding extends ViewDataBinding {

    public Contact contact;

    public ContactItemBaseBinding(View view, int localFieldCount, Object component) {
        super(component, view, localFieldCount);
    }

    public abstract void setContact(Contact contact);

}
