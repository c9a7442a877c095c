/*
 * Routes several listener interfaces through one object, where id picks the behavior and target is
 * the object that behavior works on. Confirmed dialog input becomes a group-rename,
 * student-remark, group-search or tag-add request run through a view model. Upload results either
 * set a student face or are logged and forwarded. Phone-text changes toggle an icon or restyle a
 * PhoneEditTextView, and createLinker maps list items to delegate classes. Each interface numbers
 * its ids separately, so id 0 means a different role in each callback.
 */
package app.binding

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
// import bytes.BytesResource
import bill.chart.BillChartData
import bill.chart.BillChartData2
import bill.chart.BillEmptyDelegate
import bill.chart.BillItemDelegate
import bill.chart.BillNameDelegate
import bill.chart.CostChartAdapter
import bill.chart.NameDelegate
import bill.chart.TimeChartAdapter
import bill.chart.TimeChartDelegate
import bill.chart.TimeEmptyDelegate
import com.pelnenia.mj.ui.AddStudentActivity
import com.pelnenia.mj.ui.GroupDetailActivity
import com.pelnenia.mj.ui.StudentDocumentActivity
import com.pelnenia.mj.ui.fragment.BindPhoneFragment
import com.pelnenia.mj.ui.fragment.LoginFragment
import com.pelnenia.mj.widget.PhoneEditTextView
import util.CommonUtils.enabled as isDebug
import util.CommonUtils.launchInViewModelWithCompletion as launchInViewModelScopeWithCancel
import app.dialog.GroupListCallback
import app.dialog.GroupSelectDialog
import app.dialog.InputCallback
import app.dialog.TagListCallback
import app.dialog.TagPickerDialog
// import drawable.TextDrawable
import app.binding2.GroupDetailAction
import app.binding2.GroupUpdateHandler
import app.binding2.SmsResultHandler
import app.binding2.StudentDocumentLambda
// import image.ImageKey
import listener.PhoneTextChangeListener
// import letters.ViewCallback
// import listener.CancelListener
import app.multitype.LinkerFactory
// import options.Options
// import resource.Resource
// import transform.ResourceTransform
import upload.UploadCallback
import app.api.request.AddImpressionTagCall
import app.api.request.CourseImportViewModel
import app.api.request.ErrorToastHandler
import app.api.request.GroupViewModel
import viewmodel.GroupUpdateRequest
import viewmodel.RemarkRequest
import app.api.request.StudentLoadHandler
import app.api.request.StudentViewModel
import app.databinding.BindPhoneBinding
import app.databinding.GroupDetailBindingBase
import app.databinding.LoginFormBinding
import java.io.ByteArrayOutputStream
import kotlin.reflect.KClass

/**
 * One instance serves one role. Each callback casts target to the type its id branch expects, so a
 * mismatched target and id pair fails with a cast exception only when that callback runs.
 */
class CallbackDispatcher(var target: Any?, var id: Int) : LinkerFactory, UploadCallback,
    InputCallback, PhoneTextChangeListener {

    /**
     * Leaves target null and id 0. Any branch that casts target to a non-null type would then
     * throw, so target must be set before such a branch is reached.
     */
    constructor() : this(null, 0)

    /* Library side (letter drawable, ViewCallback; Glide BitmapBytesTranscoder): no caller in the app.
    /**
     * alpha is kept in id for createDrawable, and target becomes the TextDrawable.
     */
    constructor(textSize: Float, color: Int, alpha: Int) : this(null, alpha) {
        val drawable = TextDrawable()
        val paint = Paint()
        drawable.paint = paint
        paint.isAntiAlias = true
        paint.textSize = textSize
        paint.textAlign = Paint.Align.CENTER
        target = drawable
        // SRC_IN paints the glyph shapes in the given color.
        drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
    */

    override fun onCancel() {
    }

    /**
     * id 0 renames a group, 1 saves a student remark, 2 loads groups for the typed text, and any
     * other id adds an impression tag.
     */
    override fun onConfirm(content: String) {
        when (id) {
            0 -> {
                // For id 0, empty input does nothing at all: no message is shown and no request is
                // sent.
                if (!TextUtils.isEmpty(content)) {
                    // Both title views are updated before the login check and the request, so the
                    // new name shows even when nothing is sent or the request later fails.
                    val activity = target as GroupDetailActivity
                    (activity.binding as GroupDetailBindingBase).groupName.text = content
                    (activity.binding as GroupDetailBindingBase).groupTitle.text = content
                    val dVM = activity.viewModel.value
                    val groupId = activity.groupId
                    val actionHandler = GroupUpdateHandler.INSTANCE_3
                    // dialogResult is called with a message for each validation failure. It is
                    // also passed to both error handlers below.
                    val dialogResult = GroupDetailAction(activity, 2)
                    // When no uid is stored, the rename is dropped silently.
                    if (AppContextUtil.isLoggedIn()) {
                        if (content.isEmpty()) {
                            dialogResult("group name is empty")
                            return
                        }
                        // Ids of 0 or below are rejected before any request is built.
                        if (groupId <= 0) {
                            dialogResult("group id illegal")
                            return
                        }

                        // Runs the update in the view model's scope with one success handler and
                        // two Throwable handlers. The casts only check that each handler is a
                        // one-argument function, because function type parameters are erased at
                        // runtime.
                        launchInViewModelScopeWithCancel(
                            dVM, GroupUpdateRequest(content, groupId, null),
                            SmsResultHandler(23, actionHandler) as (Any?) -> Unit,
                            SmsResultHandler(24, dialogResult) as (Throwable) -> Unit,
                            SmsResultHandler(25, dialogResult) as (Throwable) -> Unit
                        )
                    }
                }
            }
            1 -> {
                val activity = target as StudentDocumentActivity
                val dVM = activity.viewModel.value
                val studentId = activity.studentId.toString()
                val dialogResult = StudentDocumentLambda(activity, 0)
                if (AppContextUtil.isLoggedIn()) {
                    // studentId is the text form of the activity's id; if that text is empty, the
                    // request is skipped without any message.
                    if (!TextUtils.isEmpty(studentId)) {
                        if (TextUtils.isEmpty(content)) {
                            dialogResult("empty remark for student")
                            return
                        }

                        launchInViewModelScopeWithCancel(
                            dVM, RemarkRequest(studentId, content, null),
                            StudentLoadHandler(null, dVM as StudentViewModel, 0) as (Any?) -> Unit,
                            SmsResultHandler(26, dialogResult) as (Throwable) -> Unit,
                            SmsResultHandler(27, dialogResult) as (Throwable) -> Unit
                        )
                    }
                }
            }
            2 -> {
                val dialog = target as GroupSelectDialog
                // Reads the view model through the dialog's delegate field. content goes to
                // loadGroup unchecked, with no login check and even when empty.
                val viewModel = dialog.`viewModel$delegate`.value as GroupViewModel
                viewModel.loadGroup(
                    content,
                    GroupListCallback(dialog, 1),
                    GroupListCallback(dialog, 2)
                )
            }
            else -> {
                val dialog = target as TagPickerDialog
                val dVM = dialog.viewModel.value as CourseImportViewModel
                val dataResult = TagListCallback(dialog, 0)
                val dialogResult = TagListCallback(dialog, 1)
                // Unlike ids 0 and 1, a missing login here is reported through dialogResult.
                if (!AppContextUtil.isLoggedIn()) {
                    dialogResult("no uid found not login")
                    return
                }
                if (content.isEmpty()) {
                    dialogResult("tag name is empty")
                    return
                }

                // The tag request follows the same pattern as the other branches: one handler for
                // data and two for Throwables.
                launchInViewModelScopeWithCancel(
                    dVM, AddImpressionTagCall(content, null),
                    ErrorToastHandler(2, dataResult) as (Any?) -> Unit,
                    ErrorToastHandler(3, dialogResult) as (Throwable) -> Unit,
                    ErrorToastHandler(4, dialogResult) as (Throwable) -> Unit
                )
            }
        }
    }

    /**
     * ids 0 and 1 only log, and only when isDebug is set. Any other id also forwards the error to
     * target.
     */
    override fun onUploadError(errCode: String, message: String?) {
        when (id) {
            0 -> {
                val msg = "upload avatar onCropCameraPic error $errCode , $message"
                if (isDebug) {
                    Log.d("MANJI_GALLERY", msg)
                }
            }
            1 -> {
                val msg = "upload avatar onCropLocalPic error $errCode , $message"
                if (isDebug) {
                    Log.d("MANJI_GALLERY", msg)
                }
            }
            else -> {
                val msg = "StudentViewModel uploadToBucket onError: $errCode , $message"
                if (isDebug) {
                    Log.e("MANJI_BUCKET", msg)
                }
                (target as UploadCallback?)?.onUploadError(errCode, message)
            }
        }
    }

    /**
     * Success handling lives in handleSuccess, so it can also be called directly with a key.
     */
    override fun dispatchSuccess(key: String) {
        handleSuccess(key)
    }

    /*
    /**
     * target is the compress format and id the quality, e.g. 80. Bitmap.compress takes 0 to 100.
     */
    override fun transform(input: Resource, options: Options): Resource {
        val out = ByteArrayOutputStream()
        (input.get() as Bitmap).compress(target as Bitmap.CompressFormat?, id, out)
        // The source bitmap is recycled right after encoding, so callers must not reuse it.
        input.recycle()
        return BytesResource(out.toByteArray())
    }
    */

    fun handleSuccess(key: String) {
        // ids 0 and 1 both store the uploaded key as the face of the AddStudentActivity's student;
        // other ids log and forward to target, like onUploadError.
        when (id) {
            0, 1 -> {
                with(target as AddStudentActivity) {
                    student.updateProps(face = key)
                }
            }
            else -> {
                val msg = "StudentViewModel uploadToBucket onSuccess: $key"
                if (isDebug) {
                    Log.e("MANJI_BUCKET", msg)
                }
                (target as UploadCallback?)?.dispatchSuccess(key)
            }
        }
    }

    /**
     * ids 0 and 1 show a fragment's icon view only while the text is non-empty; other ids restyle
     * the PhoneEditTextView target.
     */
    override fun onTextChanged(beforeInput: String) {
        when (id) {
            0 -> {
                ((target as BindPhoneFragment).binding as BindPhoneBinding).iconView.visibility =
                    if (beforeInput.isEmpty()) View.GONE else View.VISIBLE
            }
            1 -> {
                ((target as LoginFragment).binding as LoginFormBinding).imageView.visibility =
                    if (beforeInput.isEmpty()) View.GONE else View.VISIBLE
            }
            else -> {
                with(target as PhoneEditTextView) {
                    inputText = beforeInput
                    if (beforeInput.isNotEmpty()) {
                        // Checking isBold first means the typeface is reassigned only on the
                        // change from plain to bold, not on every keystroke.
                        if (!typeface.isBold) {
                            typeface = Typeface.DEFAULT_BOLD
                        }
                    } else {
                        typeface = Typeface.DEFAULT
                    }
                    // The widget's own listener runs after inputText and typeface are updated, so
                    // it sees the new state.
                    mTextChangeListener?.onTextChanged(beforeInput)
                }
            }
        }
    }

    /**
     * Chooses the delegate class that renders an item, with the item's type field deciding.
     */
    override fun createLinker(item: Any): KClass<*> {
        when (id) {
            0 -> {
                val key = (item as ListItem).type
                // target must be a map from item type to a delegate object. An unmapped type makes
                // !! throw a NullPointerException.
                val value = (target as Map<*, *>)[key]!!
                // Returns the runtime class of the mapped object, not a class stored in the map.
                return value::class
            }
            1 -> {
                // Type 3, like any other unlisted type, falls through to BillEmptyDelegate.
                return when ((item as BillChartData).type) {
                    0 -> BillEmptyDelegate::class
                    1 -> BillNameDelegate::class
                    2 -> CostChartAdapter::class
                    4 -> BillItemDelegate::class
                    else -> BillEmptyDelegate::class
                }
            }
            else -> {
                // Types outside 0 to 3 fall back to TimeEmptyDelegate.
                return when ((item as BillChartData2).type) {
                    0 -> TimeEmptyDelegate::class
                    1 -> NameDelegate::class
                    2 -> TimeChartAdapter::class
                    3 -> TimeChartDelegate::class
                    else -> TimeEmptyDelegate::class
                }
            }
        }
    }

    /*
    override fun createDrawable(key: ImageKey, h: Int, index: Int): Drawable {
        // Integer math, e.g. id 255, h 2, index 4 gives 127. An index of 0 throws
        // ArithmeticException.
        val i = id * h / index
        // Every call returns the same drawable and overwrites its alpha and text.
        val drawable = target as TextDrawable
        drawable.alpha = i
        drawable.text = key.index().toString()
        return drawable
    }
    */
}
