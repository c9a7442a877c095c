package com.pelnenia.mj.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelnenia.mj.R;
import com.pelnenia.mj.bus.event.AddStudentEvent;
import com.pelnenia.mj.model.Contact;
import com.pelnenia.mj.model.Student;

import java.io.Serializable;
import java.util.ArrayList;

import app.api.request.StudentViewModel;
import app.binding.AppContextUtil;
import app.binding.ListItem;
import app.binding2.AddStudentAdapter;
import app.binding2.AddStudentAdapter2;
import app.binding2.BindingActivity;
import app.binding2.ContactItemAdapter;
import app.binding2.ExtrasProvider;
import app.binding2.StudentInfoDelegate;
import app.binding2.StudentResultHandler;
import app.binding3.ActivityFactoryProvider;
import app.binding3.ActivityStoreProvider;
import app.bridge.AppHelper;
import app.databinding.AddStudentLayoutBinding;
import app.dialog.ImagePickerState;
import app.multitype.DelegateAdapter;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;

/**
 * Adds a student, or edits the one passed as "student" when "is_edit" is set: the rows are the
 * student header (type 0), the contact title (1), one row per contact (2) and the other info (3).
 * The rows write into student; save (AddStudentBindingImpl) sends it through StudentViewModel.
 */
@Route(path = "/app/add_student")
public final class AddStudentActivity extends BindingActivity {
    public Student student = new Student();
    public boolean isEdit;
    /** Avatar picker of the header row; the row's click does nothing while it is unset. */
    public ImagePickerState pickerState;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StudentViewModel.class), new ActivityStoreProvider(this, 8), new ActivityFactoryProvider(this), new ExtrasProvider(this, 8));
    public final DelegateAdapter adapter = new DelegateAdapter();
    public final ArrayList items = new ArrayList();
    /** Login started when the page opens without a user; the page closes if none logs in. */
    public final ActivityResultLauncher loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new StudentResultHandler(this));

    public AddStudentActivity() {
        super(R.layout.activity_add_student);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        this.isEdit = intent != null && intent.getBooleanExtra("is_edit", false);
        if (this.isEdit) {
            Serializable extra = intent.getSerializableExtra("student");
            if (extra instanceof Student) {
                this.student = (Student) extra;
            }
        }
        if (!AppContextUtil.isLoggedIn()) {
            this.loginLauncher.launch(new Intent(this, LoginActivity.class));
        }
        AddStudentLayoutBinding binding = (AddStudentLayoutBinding) getBinding();
        binding.setActivity(this);
        com.bumptech.glide.e_2.registerListItems(this.adapter, MapsKt.linkedMapOf(new Pair[]{new Pair(0, new AddStudentAdapter(this)), new Pair(1, new AddStudentAdapter2(this)), new Pair(2, new ContactItemAdapter(this)), new Pair(3, new StudentInfoDelegate(this))}));
        this.items.add(new ListItem(0, this.student, false));
        this.items.add(new ListItem(1, null, false));
        if (this.isEdit) {
            for (Contact contact : this.student.getContacts()) {
                this.items.add(new ListItem(2, contact, false));
            }
        }
        this.items.add(new ListItem(3, this.student, false));
        this.adapter.items = this.items;
        binding.studentList.setLayoutManager(new LinearLayoutManager(this));
        binding.studentList.setAdapter(this.adapter);
    }

    /** The add button of the contact title: one more empty contact row above the last row. */
    public final void addContact() {
        int position = this.items.size() - 1;
        this.items.add(position, new ListItem(2, null, false));
        this.adapter.notifyItemInserted(position);
    }

    /** The student was saved: the lists showing students reload, and the page closes. */
    public final void onStudentSaved() {
        AppHelper.postEvent(new AddStudentEvent(1));
        finish();
    }
}
