/*
 * Binds one contact row of the student form: the name and phone fields show the item's Contact,
 * and watchers added on a view's first bind copy each edit into that Contact, the activity's
 * student and the list item. The watchers find their row through the name field's tag, so a
 * recycled view always edits the row it was last bound to.
 */
package app.binding2

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseItemViewBinder
import app.binding.BindingViewHolder
import app.binding.ListItem
import app.binding.ViewUtils
import app.databinding.EditFormBinding
import util.CommonUtils
import com.pelnenia.mj.R
import com.pelnenia.mj.model.Contact
import com.pelnenia.mj.ui.AddStudentActivity

class ContactItemAdapter(
    private val activity: AddStudentActivity,
) :
    BaseItemViewBinder(R.layout.item_rv_student_contact) {

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        holder as BindingViewHolder<*>
        item as ListItem

        val binding = holder.viewBinding as EditFormBinding

        val pos = holder.bindingAdapterPosition
        // New rows get a Contact built from the adapter position; a Contact already held
        // by the item is reused. Both fields always show the current contact.
        var contact = Contact(pos)
        // With the tag cleared, watchers fired by the setText calls below fail their Pair cast and
        // return, so showing the text never writes back into the model.
        binding.nameInput.tag = null
        val value = item.data
        if (value is Contact) {
            contact = value
        }
        binding.nameInput.setText(contact.name)
        binding.phoneInput.setText(contact.mobile)
        binding.nameInput.tag = item to contact
        // The phone field's tag marks a view that already has watchers; a rebind stops here so the
        // watchers are not added twice.
        if (binding.phoneInput.tag == true) return
        binding.phoneInput.tag = true

        // 联系人输入框
        ViewUtils.addTextWatcher(binding.nameInput, block = {
            val (boundItem, boundContact) = binding.nameInput.tag as? Pair<ListItem, Contact>
                ?: return@addTextWatcher
            val msg = "填写的联系人为： $it"
            if (CommonUtils.enabled)
                Log.d("ManJi", msg)
            boundContact.updateProps(name = it)
            activity.student.updateProps(contact = boundContact)
            boundItem.data = boundContact
        })

        // 手机号输入框
        ViewUtils.addTextWatcher(binding.phoneInput, block = {
            val (boundItem, boundContact) = binding.nameInput.tag as? Pair<ListItem, Contact>
                ?: return@addTextWatcher
            val msg = "填写的手机号为：： $it"
            if (CommonUtils.enabled)
                Log.d("ManJi", msg)
            boundContact.updateProps(mobile = it)
            activity.student.updateProps(contact = boundContact)
            boundItem.data = boundContact
        })
    }
}
