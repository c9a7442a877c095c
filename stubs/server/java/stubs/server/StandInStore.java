/*
 * STAND-IN for the app's server, which can't be had here. This is not the real server: it is an
 * in-memory store written from what the app's own client code sends and reads
 * (com.pelnenia.mj.http.ApiMethod, app.manji.core.HttpRequester and their callers; the JSON keys
 * come from the @SerializedName keys of com.pelnenia.mj.model). StandInServer serves it over HTTP.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All state of the stand-in, per uid. Every public method is synchronized; each returns the JSON
 * that goes under "data", or throws {@link ApiError} for a status other than 1.
 *
 * Lesson occurrences ("records") are not stored as rows: they follow from a course's weekly
 * lesson_times (week 1 = Sunday ... 7 = Saturday, as in the app's DateMode) from its start day on,
 * for as many lessons as its hours allow (total_classhours / lesson_classhours; skipped ones don't
 * count), or up to 60 days ahead when the course has no hour limit. What is stored per occurrence
 * is its id and its flags (skip, reminder on/off, deleted reminder, stick, custom reminder time).
 * Used hours, remaining hours, the cost and time charts, today's list and the reminder lists are
 * computed from that on every call.
 */
public final class StandInStore {

    /** Status the app's login screens show with the server's msg (bind conflicts). */
    public static final int STATUS_CONFLICT = 9001;
    /** Any other failure; callers show their own fixed text for it. */
    public static final int STATUS_FAIL = 0;

    public static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        public final int status;

        public ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final DateTimeFormatter HHMM = DateTimeFormatter.ofPattern("HH:mm");
    /** The format EditRemindActivity parses remind_datetime with. */
    static final DateTimeFormatter CN_MINUTE = DateTimeFormatter.ofPattern("yyyy\u5e74MM\u6708dd\u65e5 HH:mm");
    static final String[] WEEK_NAMES = {"", "\u5468\u65e5", "\u5468\u4e00", "\u5468\u4e8c", "\u5468\u4e09", "\u5468\u56db", "\u5468\u4e94", "\u5468\u516d"};
    static final int CHART_PAGE = 10;
    static final int REMIND_PAGE = 20;
    static final int OPEN_ENDED_DAYS = 60;
    static final int MAX_OCCURRENCES = 3000;
    static final long SMS_VALID_MILLIS = 5 * 60 * 1000L;

    static final class User {
        int uid;
        String mobile = "", name = "", face = "", openid = "";
    }

    static final class Slot {
        int week;
        String time, desc;
    }

    static final class Course {
        int id, uid, mode, flag = 1, isRemind = 1, leadTime, studentId;
        String name = "", icon = "", startDate;
        float perLesson, totalHours, totalCost, length, baseUsed;
        List<Slot> slots = new ArrayList<>();
    }

    /** One lesson occurrence; only the fields after "at" are stored, in {@link #states}. */
    static final class Occ {
        Course course;
        LocalDateTime at;
        RecState st;
    }

    static final class RecState {
        int rid, courseId, skip, deleted, stick;
        Integer isRemind;
        Long remindSeconds;
    }

    static final class Student {
        int id, uid, gender, age;
        String name = "", face = "", role = "\u5b66\u5458", channel = "", comment = "", created = "";
        JsonArray contact = new JsonArray();
        List<Integer> tagIds = new ArrayList<>();
        List<JsonObject> remarks = new ArrayList<>();
    }

    static final class Group {
        int id, uid, type;
        String name = "";
        Set<Integer> members = new LinkedHashSet<>();
    }

    static final class Tag {
        int id, uid, type;
        String name;

        Tag(int id, int uid, int type, String name) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.name = name;
        }
    }

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Course> courses = new LinkedHashMap<>();
    private final Map<Integer, RecState> states = new HashMap<>();
    private final Map<String, Integer> ridByKey = new HashMap<>();
    private final Map<Integer, Student> students = new LinkedHashMap<>();
    private final Map<Integer, Group> groups = new LinkedHashMap<>();
    private final Map<Integer, Tag> tags = new LinkedHashMap<>();
    private final Map<String, String[]> smsSent = new HashMap<>(); // mobile -> {code, sent millis}
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 10001, nextCourse = 1, nextRid = 1, nextStudent = 1, nextGroup = 1, nextRemark = 1,
            nextTag = 101;

    private Clock clock = Clock.systemDefaultZone();
    private String newsUrl = "", newsTitle = "\u8d44\u8baf", wechatSwitch = "on";

    public StandInStore() {
        // Preset impression tags: type 1 = strengths, type 2 = things to work on (the app only
        // splits by type; the two preset groups' meaning is this stand-in's choice).
        String[] one = {"\u8ba4\u771f", "\u79ef\u6781", "\u4e13\u6ce8", "\u6709\u793c\u8c8c", "\u8fdb\u6b65\u5feb"};
        String[] two = {"\u7c97\u5fc3", "\u62d6\u5ef6", "\u6ce8\u610f\u529b\u4e0d\u96c6\u4e2d", "\u7f3a\u4e4f\u7ec3\u4e60"};
        int id = 1;
        for (String n : one) {
            tags.put(id, new Tag(id++, 0, 1, n));
        }
        for (String n : two) {
            tags.put(id, new Tag(id++, 0, 2, n));
        }
    }

    // ---------------------------------------------------------------- settings, SMS channel

    /** Fixes "now" (lesson and reminder times are computed against it). */
    public synchronized void setClock(Clock clock) {
        this.clock = clock;
    }

    public synchronized void setConfig(String newsUrl, String newsTitle, String loginWechatSwitch) {
        this.newsUrl = newsUrl;
        this.newsTitle = newsTitle;
        this.wechatSwitch = loginWechatSwitch;
    }

    /**
     * The stand-in's SMS channel: the last code sent to this mobile and not used yet, or null.
     * Also printed on stdout and served at /_standin/sms?mobile=... by StandInServer.
     */
    public synchronized String smsCode(String mobile) {
        String[] s = smsSent.get(mobile);
        return s == null ? null : s[0];
    }

    /** For tests: an account with this mobile (created if new); returns its uid. */
    public synchronized String userFor(String mobile) {
        return userByMobile(mobile, true).uid + "";
    }

    // ---------------------------------------------------------------- users

    /** GET /api/user/smslogin without vcode: sends a new 4-digit code to the mobile. */
    public synchronized JsonElement sendSms(String mobile) {
        if (!mobile.matches("1[3-9]\\d{9}")) {
            throw new ApiError(STATUS_FAIL, "\u624b\u673a\u53f7\u683c\u5f0f\u4e0d\u6b63\u786e");
        }
        String code = String.format("%04d", random.nextInt(10000));
        smsSent.put(mobile, new String[]{code, String.valueOf(clock.millis())});
        System.out.println("[stand-in sms] to " + mobile + ": code " + code);
        return new JsonObject();
    }

    private void checkCode(String mobile, String vcode) {
        String[] s = smsSent.get(mobile);
        if (s == null || !s[0].equals(vcode) || clock.millis() - Long.parseLong(s[1]) > SMS_VALID_MILLIS) {
            throw new ApiError(STATUS_FAIL, "\u9a8c\u8bc1\u7801\u9519\u8bef");
        }
        smsSent.remove(mobile);
    }

    /** GET /api/user/smslogin with vcode: checks the code, then finds or creates the user by mobile. */
    public synchronized JsonElement smsLogin(String mobile, String vcode) {
        checkCode(mobile, vcode);
        return userJson(userByMobile(mobile, true));
    }

    /** GET /api/user/smsbind: attaches the mobile to uid; 9001 when another account has it. */
    public synchronized JsonElement smsBind(String uid, String mobile, String vcode) {
        User u = user(uid);
        checkCode(mobile, vcode);
        User other = userByMobile(mobile, false);
        if (other != null && other != u) {
            throw new ApiError(STATUS_CONFLICT, "\u8be5\u624b\u673a\u53f7\u5df2\u7ed1\u5b9a\u5176\u4ed6\u8d26\u53f7");
        }
        u.mobile = mobile;
        return userJson(u);
    }

    /**
     * POST /api/user/wxlogin, form info = the WeChat platform-info map (UMeng keys: openid or
     * unionid or uid, name or screen_name, iconurl or profile_image_url). Finds or creates the user
     * by openid; mobile stays "" until smsbind.
     */
    public synchronized JsonElement wxLogin(String info) {
        JsonObject m = parseObject(info);
        String openid = openid(m);
        User u = null;
        for (User x : users.values()) {
            if (x.openid.equals(openid)) {
                u = x;
            }
        }
        if (u == null) {
            u = newUser();
            u.openid = openid;
        }
        wxProfile(u, m);
        return userJson(u);
    }

    /** POST /api/user/wxbind, form uid + info: attaches the WeChat identity; 9001 when taken. */
    public synchronized JsonElement wxBind(String uid, String info) {
        User u = user(uid);
        JsonObject m = parseObject(info);
        String openid = openid(m);
        for (User x : users.values()) {
            if (x != u && x.openid.equals(openid)) {
                throw new ApiError(STATUS_CONFLICT, "\u8be5\u5fae\u4fe1\u5df2\u7ed1\u5b9a\u5176\u4ed6\u8d26\u53f7");
            }
        }
        u.openid = openid;
        wxProfile(u, m);
        return userJson(u);
    }

    /**
     * GET /api/user/wxlogoff (the unregister screen): deletes the account of uid and all its data.
     * The app sends no uid on this call, so from the app it ends in "no uid" (status 0, which the
     * app's callback does not read).
     */
    public synchronized JsonElement unregister(String uid) {
        if (uid.isEmpty()) {
            throw new ApiError(STATUS_FAIL, "\u7f3a\u5c11uid");
        }
        User u = user(uid);
        users.remove(u.uid);
        for (Course c : new ArrayList<>(courses.values())) {
            if (c.uid == u.uid) {
                removeCourse(c);
            }
        }
        students.values().removeIf(s -> s.uid == u.uid);
        groups.values().removeIf(g -> g.uid == u.uid);
        tags.values().removeIf(t -> t.uid == u.uid);
        return new JsonObject();
    }

    /** User-info check (path chosen by this stand-in): status 1 with the user, else status 0. */
    public synchronized JsonElement userInfo(String uid) {
        return userJson(user(uid));
    }

    /** Online config: data.config.{news_url, news_title, login_wechat_switch}. */
    public synchronized JsonElement config(String defaultNewsUrl) {
        JsonObject c = new JsonObject();
        c.addProperty("news_url", newsUrl.isEmpty() ? defaultNewsUrl : newsUrl);
        c.addProperty("news_title", newsTitle);
        c.addProperty("login_wechat_switch", wechatSwitch);
        JsonObject d = new JsonObject();
        d.add("config", c);
        return d;
    }

    public synchronized String newsTitle() {
        return newsTitle;
    }

    private User newUser() {
        User u = new User();
        u.uid = nextUid++;
        users.put(u.uid, u);
        return u;
    }

    private User userByMobile(String mobile, boolean create) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) {
                return u;
            }
        }
        if (!create) {
            return null;
        }
        User u = newUser();
        u.mobile = mobile;
        u.name = mobile.length() >= 4 ? "\u7528\u6237" + mobile.substring(mobile.length() - 4) : mobile;
        return u;
    }

    private User user(String uid) {
        User u = null;
        try {
            u = users.get(Integer.parseInt(uid.trim()));
        } catch (NumberFormatException e) {
            // not a uid this stand-in issued
        }
        if (u == null) {
            throw new ApiError(STATUS_FAIL, "\u7528\u6237\u4e0d\u5b58\u5728\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
        }
        return u;
    }

    private static String openid(JsonObject m) {
        String id = str(m, "openid", str(m, "unionid", str(m, "uid", "")));
        if (id.isEmpty()) {
            throw new ApiError(STATUS_FAIL, "\u7f3a\u5c11\u5fae\u4fe1openid");
        }
        return id;
    }

    private static void wxProfile(User u, JsonObject m) {
        String name = str(m, "name", str(m, "screen_name", ""));
        String face = str(m, "iconurl", str(m, "profile_image_url", ""));
        if (!name.isEmpty()) {
            u.name = name;
        }
        if (!face.isEmpty()) {
            u.face = face;
        }
    }

    private static JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", String.valueOf(u.uid));
        o.addProperty("face", u.face);
        o.addProperty("mobile", u.mobile);
        o.addProperty("name", u.name);
        o.addProperty("openid", u.openid);
        return o;
    }

    // ---------------------------------------------------------------- courses

    /**
     * POST /api/lesson/info, form info = Course JSON (Course.toJSONString). Creates, or updates when
     * id/lesson_id names a course of this uid. uid/mode come from the query (Retrofit addCourse) or
     * else from info.user_id/info.mode (the HttpRequester call). The sent expired_classhours is kept
     * as the hours used before the tracked lessons.
     */
    public synchronized JsonElement saveCourse(String uid, String mode, String info) {
        JsonObject in = parseObject(info);
        User u = user(uid.isEmpty() ? str(in, "user_id", "") : uid);
        String id = str(in, "lesson_id", str(in, "id", ""));
        List<Slot> slots = null; // parsed first, so a bad value leaves nothing half-saved
        if (in.has("lesson_times") && in.get("lesson_times").isJsonArray()) {
            slots = new ArrayList<>();
            for (JsonElement e : in.getAsJsonArray("lesson_times")) {
                JsonObject t = e.getAsJsonObject();
                Slot s = new Slot();
                s.week = (int) num(t, "week", 0);
                s.time = LocalTime.parse(str(t, "time", "00:00"), HHMM).format(HHMM);
                s.desc = str(t, "desc", "");
                if (s.week >= 1 && s.week <= 7) {
                    slots.add(s);
                }
            }
        }
        int sid = (int) num(in, "student_id", in.has("student") && in.get("student").isJsonObject()
                ? num(in.getAsJsonObject("student"), "student_id", 0) : 0);
        if (sid > 0) {
            student(u, sid);
        }
        int m = mode.isEmpty() ? (int) num(in, "mode", -1) : toInt(mode);
        Course c;
        if (!id.isEmpty() && !id.equals("0")) {
            c = course(u, id);
        } else {
            c = new Course();
            c.id = nextCourse++;
            c.uid = u.uid;
            c.startDate = today().format(DAY);
            courses.put(c.id, c);
        }
        c.mode = m >= 0 ? m : c.mode;
        c.name = str(in, "name", c.name);
        c.icon = str(in, "icon", c.icon);
        c.flag = (int) num(in, "flag", c.flag);
        c.isRemind = (int) num(in, "is_remind", c.isRemind);
        c.leadTime = (int) num(in, "lead_time", c.leadTime);
        c.perLesson = num(in, "lesson_classhours", c.perLesson);
        c.totalHours = num(in, "total_classhours", c.totalHours);
        c.totalCost = num(in, "total_cost", c.totalCost);
        c.length = num(in, "lesson_length", c.length);
        c.studentId = sid;
        if (slots != null) {
            c.slots = slots;
        }
        float sentUsed = num(in, "expired_classhours", -1);
        if (sentUsed >= 0) {
            c.baseUsed = 0;
            c.baseUsed = sentUsed - consumedHours(c);
        }
        return courseJson(c);
    }

    /** GET /api/lesson/list: the uid's courses of that mode, newest first. */
    public synchronized JsonElement lessonList(String uid, int mode) {
        User u = user(uid);
        JsonArray a = new JsonArray();
        List<Course> list = new ArrayList<>(courses.values());
        Collections.reverse(list);
        for (Course c : list) {
            if (c.uid == u.uid && c.mode == mode) {
                a.add(courseJson(c));
            }
        }
        return a;
    }

    /** GET /api/lesson/detail. */
    public synchronized JsonElement lessonDetail(String uid, String lid) {
        return courseJson(course(user(uid), lid));
    }

    /** GET /api/lesson/dellesson: the course and its records/reminders. */
    public synchronized JsonElement deleteLesson(String uid, String lid) {
        removeCourse(course(user(uid), lid));
        return new JsonObject();
    }

    private void removeCourse(Course c) {
        courses.remove(c.id);
        for (Iterator<RecState> it = states.values().iterator(); it.hasNext(); ) {
            if (it.next().courseId == c.id) {
                it.remove();
            }
        }
        ridByKey.keySet().removeIf(k -> k.startsWith(c.id + "@"));
    }

    private Course course(User u, String lid) {
        Course c = null;
        try {
            c = courses.get(Integer.parseInt(lid.trim()));
        } catch (NumberFormatException e) {
            // falls through to "not found"
        }
        if (c == null || c.uid != u.uid) {
            throw new ApiError(STATUS_FAIL, "\u8bfe\u7a0b\u4e0d\u5b58\u5728");
        }
        return c;
    }

    /** Lesson occurrences of a course in time order (see the class comment). */
    private List<Occ> occurrences(Course c) {
        List<Occ> out = new ArrayList<>();
        if (c.slots.isEmpty()) {
            return out;
        }
        boolean limited = c.totalHours > 0 && c.perLesson > 0;
        int lessons = limited ? (int) Math.floor((c.totalHours - c.baseUsed) / c.perLesson + 1e-4) : -1;
        LocalDate end = today().plusDays(OPEN_ENDED_DAYS);
        List<Slot> slots = new ArrayList<>(c.slots);
        slots.sort(Comparator.comparing(s -> s.time));
        int counted = 0;
        for (LocalDate d = LocalDate.parse(c.startDate, DAY); out.size() < MAX_OCCURRENCES; d = d.plusDays(1)) {
            if (limited ? counted >= lessons : d.isAfter(end)) {
                break;
            }
            int week = d.getDayOfWeek().getValue() % 7 + 1;
            for (Slot s : slots) {
                if (s.week != week || (limited && counted >= lessons)) {
                    continue;
                }
                Occ o = new Occ();
                o.course = c;
                o.at = LocalDateTime.of(d, LocalTime.parse(s.time, HHMM));
                o.st = state(c, o.at);
                out.add(o);
                if (o.st.skip == 0) {
                    counted++;
                }
            }
        }
        return out;
    }

    private RecState state(Course c, LocalDateTime at) {
        String key = c.id + "@" + at.format(MINUTE);
        Integer rid = ridByKey.get(key);
        if (rid == null) {
            RecState s = new RecState();
            s.rid = rid = nextRid++;
            s.courseId = c.id;
            ridByKey.put(key, rid);
            states.put(rid, s);
        }
        return states.get(rid);
    }

    private float consumedHours(Course c) {
        int n = 0;
        LocalDateTime now = now();
        for (Occ o : occurrences(c)) {
            if (o.st.skip == 0 && !o.at.isAfter(now)) {
                n++;
            }
        }
        return n * c.perLesson;
    }

    private float usedHours(Course c) {
        return c.baseUsed + consumedHours(c);
    }

    private String recentAt(Course c) {
        LocalDateTime now = now();
        for (Occ o : occurrences(c)) {
            if (o.st.skip == 0 && o.at.isAfter(now)) {
                return o.at.format(MINUTE);
            }
        }
        return "";
    }

    private JsonObject courseJson(Course c) {
        float used = usedHours(c);
        JsonObject o = new JsonObject();
        o.addProperty("id", String.valueOf(c.id));
        o.addProperty("lesson_id", String.valueOf(c.id));
        o.addProperty("name", c.name);
        o.addProperty("icon", c.icon);
        o.addProperty("flag", c.flag);
        o.addProperty("start_date", c.startDate);
        o.addProperty("lesson_classhours", c.perLesson);
        o.addProperty("is_remind", c.isRemind);
        o.addProperty("expired_classhours", used);
        o.addProperty("remain_classhours", c.totalHours - used);
        o.addProperty("lead_time", c.leadTime);
        o.addProperty("lesson_length", c.length);
        o.addProperty("user_id", String.valueOf(c.uid));
        JsonArray times = new JsonArray();
        LocalDateTime now = now();
        int todayWeek = now.getDayOfWeek().getValue() % 7 + 1;
        for (Slot s : c.slots) {
            JsonObject t = new JsonObject();
            t.addProperty("week", s.week);
            t.addProperty("time", s.time);
            t.addProperty("desc", s.desc.isEmpty() ? WEEK_NAMES[s.week] + " " + s.time + " " : s.desc);
            t.addProperty("attendClass", s.week == todayWeek && !LocalTime.parse(s.time, HHMM).isAfter(now.toLocalTime()));
            t.addProperty("isToday", s.week == todayWeek);
            times.add(t);
        }
        o.add("lesson_times", times);
        o.addProperty("mode", c.mode);
        Student s = c.studentId > 0 ? students.get(c.studentId) : null;
        o.add("student", s != null ? studentJson(s, false) : studentJson(emptyStudent(c.uid), false));
        o.addProperty("student_id", s != null ? s.id : 0);
        o.addProperty("recent_at", recentAt(c));
        o.addProperty("total_classhours", c.totalHours);
        o.addProperty("total_cost", c.totalCost);
        return o;
    }

    // ---------------------------------------------------------------- records and reminders

    private List<Occ> occurrencesOf(User u, int mode, String lid) {
        List<Occ> all = new ArrayList<>();
        for (Course c : courses.values()) {
            // a given lid names the course outright, whatever mode the screen passes
            if (c.uid == u.uid && (lid.isEmpty() ? c.mode == mode : lid.equals(String.valueOf(c.id)))) {
                all.addAll(occurrences(c));
            }
        }
        all.sort(Comparator.comparing(o -> o.at));
        return all;
    }

    private Occ occurrence(User u, String rid) {
        RecState st = null;
        try {
            st = states.get(Integer.parseInt(rid.trim()));
        } catch (NumberFormatException e) {
            // falls through to "not found"
        }
        Course c = st == null ? null : courses.get(st.courseId);
        if (c != null && c.uid == u.uid) {
            for (Occ o : occurrences(c)) {
                if (o.st == st) {
                    return o;
                }
            }
        }
        throw new ApiError(STATUS_FAIL, "\u8bb0\u5f55\u4e0d\u5b58\u5728");
    }

    private LocalDateTime remindAt(Occ o) {
        return o.st.remindSeconds != null
                ? LocalDateTime.ofInstant(Instant.ofEpochSecond(o.st.remindSeconds), clock.getZone())
                : o.at.minusMinutes(o.course.leadTime);
    }

    private int remindOn(Occ o) {
        return o.st.isRemind != null ? o.st.isRemind : o.course.isRemind;
    }

    private JsonObject recordJson(Occ o) {
        Course c = o.course;
        LocalDateTime r = remindAt(o);
        JsonObject j = new JsonObject();
        j.addProperty("record_id", String.valueOf(o.st.rid));
        j.addProperty("lesson_id", String.valueOf(c.id));
        j.addProperty("name", c.name);
        j.addProperty("icon", icon(c));
        j.addProperty("date", o.at.format(DAY));
        j.addProperty("date_time", o.at.format(MINUTE));
        j.addProperty("match_week_code", o.at.getDayOfWeek().getValue() % 7 + 1);
        j.addProperty("match_time", o.at.format(HHMM));
        j.addProperty("is_remind", remindOn(o));
        j.addProperty("mode", c.mode);
        j.addProperty("skip", o.st.skip);
        j.addProperty("deleted", o.st.deleted);
        j.addProperty("flag", c.flag);
        j.addProperty("remind_stick", o.st.stick);
        j.addProperty("remind_timestamp", r.atZone(clock.getZone()).toEpochSecond());
        j.addProperty("remind_datetime", r.format(CN_MINUTE));
        return j;
    }

    private String icon(Course c) {
        Student s = c.studentId > 0 ? students.get(c.studentId) : null;
        return c.mode == 1 && s != null && !s.face.isEmpty() ? s.face : c.icon;
    }

    private static JsonObject page(String key, JsonArray items, int index, int count) {
        int pages = count > 0 ? Math.max(1, (items.size() + count - 1) / count) : 1;
        JsonArray part = new JsonArray();
        int from = count > 0 ? Math.max(0, index) * count : 0;
        int to = count > 0 ? Math.min(items.size(), from + count) : items.size();
        for (int i = from; i < to; i++) {
            part.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.add(key, part);
        o.addProperty("index_of_pages", Math.max(0, index));
        o.addProperty("count_of_pages", pages);
        return o;
    }

    /**
     * GET /api/lesson/records. With a time range (starttime/endtime &gt; 0, seconds or
     * milliseconds): every occurrence inside it, oldest first (the calendar). Without: the lessons
     * held so far, newest first (a course's record list). count 0 = one page with everything.
     */
    public synchronized JsonElement records(String uid, int page, String lid, int count, long start, long end, int mode) {
        User u = user(uid);
        List<Occ> list = occurrencesOf(u, mode, lid);
        List<Occ> keep = new ArrayList<>();
        if (start > 0 && end > 0) {
            LocalDateTime from = fromEpoch(start), to = fromEpoch(end);
            for (Occ o : list) {
                if (!o.at.isBefore(from) && !o.at.isAfter(to)) {
                    keep.add(o);
                }
            }
        } else {
            LocalDateTime now = now();
            for (Occ o : list) {
                if (!o.at.isAfter(now)) {
                    keep.add(0, o);
                }
            }
        }
        JsonArray a = new JsonArray();
        for (Occ o : keep) {
            a.add(recordJson(o));
        }
        return page("records", a, page, count);
    }

    /**
     * GET /api/lesson/reminds: reminders that are on and not deleted. valid = due from now on
     * (stuck ones first, then by time); expired = past ones, newest first, pages of 20.
     */
    public synchronized JsonElement reminds(String uid, int indexExpired, int mode) {
        User u = user(uid);
        LocalDateTime now = now();
        List<Occ> valid = new ArrayList<>(), expired = new ArrayList<>();
        for (Occ o : occurrencesOf(u, mode, "")) {
            if (remindOn(o) == 1 && o.st.deleted == 0) {
                (remindAt(o).isBefore(now) ? expired : valid).add(o);
            }
        }
        valid.sort(Comparator.comparing((Occ o) -> -o.st.stick).thenComparing(this::remindAt));
        expired.sort(Comparator.comparing(this::remindAt).reversed());
        JsonArray va = new JsonArray(), ea = new JsonArray();
        valid.forEach(o -> va.add(recordJson(o)));
        expired.forEach(o -> ea.add(recordJson(o)));
        JsonObject d = new JsonObject();
        d.add("valid", page("records", va, 0, 0));
        d.add("expired", page("records", ea, indexExpired, REMIND_PAGE));
        return d;
    }

    /** GET /api/lesson/skip: marks an occurrence as "no class" (1) or back (0); it then uses no hours. */
    public synchronized JsonElement setSkip(String uid, String rid, int skip) {
        occurrence(user(uid), rid).st.skip = skip != 0 ? 1 : 0;
        return new JsonObject();
    }

    /** GET /api/lesson/customremind: reminder time (epoch seconds) and stick for one occurrence. */
    public synchronized JsonElement customRemind(String uid, String rid, long timestamp, int stick) {
        Occ o = occurrence(user(uid), rid);
        o.st.remindSeconds = timestamp > 100_000_000_000L ? timestamp / 1000 : timestamp;
        o.st.stick = stick != 0 ? 1 : 0;
        o.st.isRemind = 1;
        o.st.deleted = 0;
        return new JsonObject();
    }

    /** GET /api/lesson/closeremind: turns that occurrence's reminder off. */
    public synchronized JsonElement closeRemind(String uid, String rid) {
        occurrence(user(uid), rid).st.isRemind = 0;
        return new JsonObject();
    }

    /** GET /api/lesson/delremind: deletes that occurrence's reminder (deleted=1). */
    public synchronized JsonElement deleteRemind(String uid, String rid) {
        occurrence(user(uid), rid).st.deleted = 1;
        return new JsonObject();
    }

    /**
     * GET /api/lesson/todaylist: today's items of that mode. A lesson today whose reminder is on
     * and also due today is "lesson_remind"; other lessons today are "lesson"; a reminder due today
     * for a lesson on another day is "remind". In time order, paged by index/count.
     */
    public synchronized JsonElement todayList(String uid, int mode, int index, int count) {
        User u = user(uid);
        LocalDate today = today();
        List<Object[]> items = new ArrayList<>();
        for (Occ o : occurrencesOf(u, mode, "")) {
            boolean lessonToday = o.at.toLocalDate().equals(today) && o.st.skip == 0;
            boolean remindToday = remindOn(o) == 1 && o.st.deleted == 0 && remindAt(o).toLocalDate().equals(today);
            if (lessonToday || remindToday) {
                String type = lessonToday ? (remindToday ? "lesson_remind" : "lesson") : "remind";
                items.add(new Object[]{lessonToday ? o.at : remindAt(o), todayJson(u, o, type)});
            }
        }
        items.sort(Comparator.comparing(x -> (LocalDateTime) x[0]));
        JsonArray a = new JsonArray();
        int from = count > 0 ? Math.max(0, index) * count : 0;
        for (int i = from; i < items.size() && (count <= 0 || i < from + count); i++) {
            a.add((JsonObject) items.get(i)[1]);
        }
        return a;
    }

    private JsonObject todayJson(User u, Occ o, String type) {
        Course c = o.course;
        JsonObject j = new JsonObject();
        j.addProperty("record_id", o.st.rid);
        j.addProperty("lesson_id", c.id);
        j.addProperty("name", c.name);
        j.addProperty("flag", c.flag);
        j.addProperty("mode", c.mode);
        j.addProperty("type", type);
        j.addProperty("user_id", u.uid);
        j.addProperty("icon", icon(c));
        Student s = c.studentId > 0 ? students.get(c.studentId) : null;
        j.addProperty("comment", s != null ? s.name : "");
        j.addProperty("class_time", type.equals("remind") ? o.at.format(MINUTE) : o.at.format(HHMM));
        j.addProperty("remind_id", o.st.rid);
        j.addProperty("remind_time", remindAt(o).format(HHMM));
        j.addProperty("is_remind", remindOn(o));
        j.addProperty("remain_classhours", c.totalHours - usedHours(c));
        return j;
    }

    // ---------------------------------------------------------------- charts

    /**
     * GET /api/lesson/cost and /api/lesson/elapsed: one page (10 courses, all modes, by id) of
     * consumed cost (used hours x total_cost / total_classhours, as Course.getConsumedCost) and of
     * used hours. Both lists are filled; page index &lt; 0 counts as 0.
     */
    public synchronized JsonElement charts(String uid, int index) {
        User u = user(uid);
        JsonArray cost = new JsonArray(), elapsed = new JsonArray();
        for (Course c : courses.values()) {
            if (c.uid != u.uid) {
                continue;
            }
            float used = usedHours(c);
            float avg = c.totalCost > 0 && c.totalHours > 0 ? c.totalCost / c.totalHours : 0;
            cost.add(chartJson(c, used <= 0 ? 0 : Math.round(used * avg * 100) / 100f));
            elapsed.add(chartJson(c, used));
        }
        JsonObject d = new JsonObject();
        d.add("cost", page("list", cost, Math.max(0, index), CHART_PAGE));
        d.add("elapsed", page("list", elapsed, Math.max(0, index), CHART_PAGE));
        return d;
    }

    private static JsonObject chartJson(Course c, float value) {
        JsonObject o = new JsonObject();
        o.addProperty("lesson_id", String.valueOf(c.id));
        o.addProperty("name", c.name);
        o.addProperty("value", value);
        return o;
    }

    // ---------------------------------------------------------------- students

    /**
     * POST api/lesson/studentadd, form info = Student JSON (without groups and impression_tags):
     * student_id 0 creates, &gt;0 updates; groupIds and impressionTagIds set membership and tags.
     */
    public synchronized JsonElement saveStudent(String uid, String info) {
        User u = user(uid);
        JsonObject in = parseObject(info);
        int id = (int) num(in, "student_id", 0);
        List<Integer> tagIds = null; // resolved first, so a bad id leaves nothing half-saved
        if (in.has("impressionTagIds") && in.get("impressionTagIds").isJsonArray()) {
            tagIds = new ArrayList<>();
            for (JsonElement e : in.getAsJsonArray("impressionTagIds")) {
                Tag t = tags.get(e.getAsInt());
                if (t != null && (t.uid == 0 || t.uid == u.uid) && !tagIds.contains(t.id)) {
                    tagIds.add(t.id);
                }
            }
        }
        Set<Integer> want = null;
        if (in.has("groupIds") && in.get("groupIds").isJsonArray()) {
            want = new LinkedHashSet<>();
            for (JsonElement e : in.getAsJsonArray("groupIds")) {
                want.add(group(u, e.getAsString()).id);
            }
        }
        Student s;
        if (id > 0) {
            s = student(u, id);
        } else {
            s = new Student();
            s.id = nextStudent++;
            s.uid = u.uid;
            s.created = today().format(DAY);
            students.put(s.id, s);
        }
        s.name = str(in, "name", s.name);
        s.gender = (int) num(in, "gender", s.gender);
        s.age = (int) num(in, "age", s.age);
        s.face = str(in, "face", s.face);
        s.role = str(in, "role", s.role);
        s.channel = str(in, "channel", s.channel);
        s.comment = str(in, "comment", s.comment);
        if (in.has("contact") && in.get("contact").isJsonArray()) {
            s.contact = in.getAsJsonArray("contact");
        }
        if (tagIds != null) {
            s.tagIds = tagIds;
        }
        if (want != null) {
            for (Group g : groups.values()) {
                if (g.uid == u.uid) {
                    if (want.contains(g.id)) {
                        g.members.add(s.id);
                    } else {
                        g.members.remove(s.id);
                    }
                }
            }
        }
        return studentJson(s, true);
    }

    /** GET /api/lesson/studentlist: role "" = all, else that role. */
    public synchronized JsonElement studentList(String uid, String role) {
        User u = user(uid);
        JsonArray a = new JsonArray();
        for (Student s : students.values()) {
            if (s.uid == u.uid && (role.isEmpty() || role.equals(s.role))) {
                a.add(studentJson(s, true));
            }
        }
        return a;
    }

    /** GET /api/lesson/studentinfo: the full student (its lessons = courses with this student). */
    public synchronized JsonElement studentInfo(String uid, String sid) {
        return studentJson(student(user(uid), sid), true);
    }

    /** GET /api/lesson/studentdel: removes the student from its groups and its courses. */
    public synchronized JsonElement deleteStudent(String uid, String sid) {
        Student s = student(user(uid), sid);
        students.remove(s.id);
        for (Group g : groups.values()) {
            g.members.remove(s.id);
        }
        for (Course c : courses.values()) {
            if (c.studentId == s.id) {
                c.studentId = 0;
            }
        }
        return new JsonObject();
    }

    /** POST /api/lesson/studentremark, form remark: appends a remark, returns the student. */
    public synchronized JsonElement addRemark(String uid, String sid, String remark) {
        Student s = student(user(uid), sid);
        if (remark.trim().isEmpty()) {
            throw new ApiError(STATUS_FAIL, "\u5907\u6ce8\u4e0d\u80fd\u4e3a\u7a7a");
        }
        JsonObject r = new JsonObject();
        r.addProperty("mark_id", nextRemark++);
        r.addProperty("remark", remark);
        r.addProperty("created_date", now().format(MINUTE));
        s.remarks.add(r);
        return studentJson(s, true);
    }

    private Student student(User u, Object sid) {
        Student s = null;
        try {
            s = students.get(Integer.parseInt(String.valueOf(sid).trim()));
        } catch (NumberFormatException e) {
            // falls through to "not found"
        }
        if (s == null || s.uid != u.uid) {
            throw new ApiError(STATUS_FAIL, "\u5b66\u5458\u4e0d\u5b58\u5728");
        }
        return s;
    }

    private static Student emptyStudent(int uid) {
        Student s = new Student();
        s.uid = uid;
        return s;
    }

    private JsonObject studentJson(Student s, boolean withLinks) {
        JsonObject o = new JsonObject();
        o.addProperty("student_id", s.id);
        o.addProperty("name", s.name);
        o.addProperty("gender", s.gender);
        o.addProperty("age", s.age);
        o.addProperty("face", s.face);
        o.addProperty("user_id", s.uid);
        o.addProperty("role", s.role);
        JsonArray gs = new JsonArray(), gids = new JsonArray(), ts = new JsonArray(), tids = new JsonArray();
        JsonArray lessons = new JsonArray(), remarks = new JsonArray();
        if (s.id > 0) {
            for (Group g : groups.values()) {
                if (g.members.contains(s.id)) {
                    gids.add(g.id);
                    if (withLinks) {
                        gs.add(groupJson(g, false));
                    }
                }
            }
            for (int t : s.tagIds) {
                Tag tag = tags.get(t);
                if (tag != null) {
                    ts.add(tagJson(tag));
                    tids.add(t);
                }
            }
            s.remarks.forEach(remarks::add);
            if (withLinks) {
                List<Course> cs = new ArrayList<>();
                for (Course c : courses.values()) {
                    if (c.studentId == s.id) {
                        cs.add(c);
                    }
                }
                cs.sort(Comparator.comparing((Course c) -> c.startDate).thenComparing(c -> c.id).reversed());
                for (Course c : cs) {
                    JsonObject l = new JsonObject();
                    l.addProperty("lesson_id", c.id);
                    l.addProperty("name", c.name);
                    l.addProperty("icon", c.icon);
                    l.addProperty("recent_at", recentAt(c));
                    l.addProperty("total_classhours", c.totalHours);
                    l.addProperty("remain_classhours", c.totalHours - usedHours(c));
                    l.addProperty("mode", c.mode);
                    l.addProperty("start_date", c.startDate);
                    l.addProperty("flag", c.flag);
                    lessons.add(l);
                }
            }
        }
        o.add("groups", gs);
        o.add("groupIds", gids);
        o.addProperty("channel", s.channel);
        o.add("remarks", remarks);
        o.add("lessons", lessons);
        o.addProperty("comment", s.comment);
        o.add("impression_tags", ts);
        o.add("impressionTagIds", tids);
        o.add("contact", s.contact.deepCopy());
        o.addProperty("created_date", s.created);
        return o;
    }

    // ---------------------------------------------------------------- groups

    /** GET /api/lesson/groupadd: gid 0 creates a group, gid &gt; 0 renames it. */
    public synchronized JsonElement saveGroup(String uid, String name, String gid) {
        User u = user(uid);
        if (name.trim().isEmpty()) {
            throw new ApiError(STATUS_FAIL, "\u5206\u7ec4\u540d\u4e0d\u80fd\u4e3a\u7a7a");
        }
        Group g;
        if (!gid.isEmpty() && toInt(gid) > 0) {
            g = group(u, gid);
        } else {
            g = new Group();
            g.id = nextGroup++;
            g.uid = u.uid;
            groups.put(g.id, g);
        }
        g.name = name.trim();
        return groupJson(g, true);
    }

    /** GET /api/lesson/grouplist: every group of the uid with its students. */
    public synchronized JsonElement groupList(String uid) {
        User u = user(uid);
        JsonArray a = new JsonArray();
        for (Group g : groups.values()) {
            if (g.uid == u.uid) {
                a.add(groupJson(g, true));
            }
        }
        return a;
    }

    public synchronized JsonElement groupInfo(String uid, String gid) {
        return groupJson(group(user(uid), gid), true);
    }

    public synchronized JsonElement deleteGroup(String uid, String gid) {
        groups.remove(group(user(uid), gid).id);
        return new JsonObject();
    }

    /** POST api/lesson/studentintogroup, form sids ("[3,7]" or "3,7"): membership becomes exactly sids. */
    public synchronized JsonElement setMembers(String uid, String gid, String sids) {
        User u = user(uid);
        Group g = group(u, gid);
        Set<Integer> want = new LinkedHashSet<>();
        for (String p : sids.replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (!p.isEmpty()) {
                want.add(student(u, p).id);
            }
        }
        g.members.clear();
        g.members.addAll(want);
        return groupJson(g, true);
    }

    private Group group(User u, String gid) {
        Group g = null;
        try {
            g = groups.get(Integer.parseInt(gid.trim()));
        } catch (NumberFormatException e) {
            // falls through to "not found"
        }
        if (g == null || g.uid != u.uid) {
            throw new ApiError(STATUS_FAIL, "\u5206\u7ec4\u4e0d\u5b58\u5728");
        }
        return g;
    }

    private JsonObject groupJson(Group g, boolean withStudents) {
        JsonObject o = new JsonObject();
        o.addProperty("group_id", g.id);
        o.addProperty("name", g.name);
        o.addProperty("user_id", g.uid);
        o.addProperty("type", g.type);
        JsonArray a = new JsonArray();
        if (withStudents) {
            for (int sid : g.members) {
                Student s = students.get(sid);
                if (s != null) {
                    a.add(studentJson(s, false));
                }
            }
        }
        o.add("students", a);
        return o;
    }

    // ---------------------------------------------------------------- impression tags

    /** GET /api/lesson/impressiontaglist: the preset types 1/2 plus the user's own type 3. */
    public synchronized JsonElement tagList(String uid) {
        User u = user(uid);
        JsonArray a = new JsonArray();
        for (Tag t : tags.values()) {
            if (t.uid == 0 || t.uid == u.uid) {
                a.add(tagJson(t));
            }
        }
        return a;
    }

    /** GET /api/lesson/impressiontagadd: a type-3 tag (the existing one when the name repeats). */
    public synchronized JsonElement addTag(String uid, String name) {
        User u = user(uid);
        String n = name.trim();
        if (n.isEmpty()) {
            throw new ApiError(STATUS_FAIL, "\u6807\u7b7e\u540d\u4e0d\u80fd\u4e3a\u7a7a");
        }
        for (Tag t : tags.values()) {
            if (t.uid == u.uid && t.name.equals(n)) {
                return tagJson(t);
            }
        }
        Tag t = new Tag(nextTag++, u.uid, 3, n);
        tags.put(t.id, t);
        return tagJson(t);
    }

    /** GET /api/lesson/impressiontagdel: deletes one of the user's type-3 tags, returns it. */
    public synchronized JsonElement deleteTag(String uid, String tid) {
        User u = user(uid);
        Tag t = tags.get(toInt(tid));
        if (t == null || t.uid != u.uid) {
            throw new ApiError(STATUS_FAIL, "\u6807\u7b7e\u4e0d\u5b58\u5728\u6216\u4e0d\u53ef\u5220\u9664");
        }
        tags.remove(t.id);
        for (Student s : students.values()) {
            s.tagIds.remove(Integer.valueOf(t.id));
        }
        return tagJson(t);
    }

    private static JsonObject tagJson(Tag t) {
        JsonObject o = new JsonObject();
        o.addProperty("name", t.name);
        o.addProperty("impression_tag_id", t.id);
        o.addProperty("type", t.type);
        return o;
    }

    // ---------------------------------------------------------------- helpers

    private LocalDateTime now() {
        return LocalDateTime.now(clock).withSecond(0).withNano(0);
    }

    private LocalDate today() {
        return LocalDate.now(clock);
    }

    private LocalDateTime fromEpoch(long t) {
        Instant i = t > 100_000_000_000L ? Instant.ofEpochMilli(t) : Instant.ofEpochSecond(t);
        return LocalDateTime.ofInstant(i, clock.getZone());
    }

    static int toInt(String s) {
        try {
            return s == null || s.trim().isEmpty() ? 0 : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(STATUS_FAIL, "\u53c2\u6570\u9519\u8bef: " + s);
        }
    }

    private static JsonObject parseObject(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException e) {
            // reported below
        }
        throw new ApiError(STATUS_FAIL, "info\u4e0d\u662fJSON\u5bf9\u8c61");
    }

    private static String str(JsonObject o, String key, String dflt) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? dflt : e.getAsString();
    }

    private static float num(JsonObject o, String key, float dflt) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return dflt;
        }
        try {
            return Float.parseFloat(e.getAsString().trim());
        } catch (NumberFormatException x) {
            return dflt;
        }
    }
}
