/*
 * Stand-in for the route table that ARouter's annotation compiler (arouter-compiler) writes for the app's
 * @Route classes and that its register plugin (arouter-register) loads: neither runs in this build, and
 * ARouter's own search for the table at run time (a scan of the APK's dex files for
 * com.alibaba.android.arouter.routes.*) finds nothing on a JVM host. This class lists the app's @Route
 * activities with the paths written on them (group "app"), and register() loads them, with ARouter's own
 * service routes (the generated classes that ship in arouter-api), into ARouter's Warehouse, as the
 * plugin's LogisticsCenter.loadRouterMap() would. MjApp calls register() just before ARouter.init.
 */
package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.pelnenia.mj.ui.AboutActivity;
import com.pelnenia.mj.ui.AddCourseActivity;
import com.pelnenia.mj.ui.AddStudentActivity;
import com.pelnenia.mj.ui.CourseManagerActivity;
import com.pelnenia.mj.ui.CourseRecordsActivity;
import com.pelnenia.mj.ui.GroupDetailActivity;
import com.pelnenia.mj.ui.LocalImageGridActivity;
import com.pelnenia.mj.ui.LoginActivity;
import com.pelnenia.mj.ui.StudentDocumentActivity;
import com.pelnenia.mj.ui.StudentManagerActivity;
import com.pelnenia.mj.ui.TeacherAddCourseActivity;

import java.util.Map;

public final class AppRouteTable implements IRouteRoot {

    public static synchronized void register() {
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
        new AppRouteTable().loadInto(Warehouse.groupsIndex);
    }

    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("app", Group.class);
    }

    /** The group "app": every @Route path of the app starts with /app/. */
    public static final class Group implements IRouteGroup {
        @Override
        public void loadInto(Map<String, RouteMeta> atlas) {
            activity(atlas, "/app/about", AboutActivity.class);
            activity(atlas, "/app/add_course", AddCourseActivity.class);
            activity(atlas, "/app/add_student", AddStudentActivity.class);
            activity(atlas, "/app/course_manager", CourseManagerActivity.class);
            activity(atlas, "/app/course_record", CourseRecordsActivity.class);
            activity(atlas, "/app/group_detail", GroupDetailActivity.class);
            activity(atlas, "/app/imggrid", LocalImageGridActivity.class);
            activity(atlas, "/app/login", LoginActivity.class);
            activity(atlas, "/app/student_doc", StudentDocumentActivity.class);
            activity(atlas, "/app/student_manager", StudentManagerActivity.class);
            activity(atlas, "/app/teacher_addcourse", TeacherAddCourseActivity.class);
        }

        private static void activity(Map<String, RouteMeta> atlas, String path, Class<?> destination) {
            // priority -1 and extra Integer.MIN_VALUE are @Route's defaults; no @Autowired fields, so no params
            atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, destination, path, "app", null, -1, Integer.MIN_VALUE));
        }
    }
}
