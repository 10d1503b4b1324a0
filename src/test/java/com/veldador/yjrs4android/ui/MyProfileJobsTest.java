/*
 * Tests for the my tab and the screens behind it: unread dot and role, messages with paging and
 * read state, profile edits and their validation, avatar upload, account deletion, settings,
 * family members, children and the child profile form. Dialog helpers find widgets by walking the
 * latest dialog's view tree in order, so pick's values map to NumberPicker wheels left to right.
 * opens() turns a click into "Screen page" text that the tests compare. Server members and
 * children are read back after each flow to prove what was saved.
 */
package com.veldador.yjrs4android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.veldador.yjrs4android.AppTest;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.SystemConst;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.MsgBean;
import com.veldador.yjrs4android.utils.ClickUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** My tab, messages, profile, family, children, child profile, account deletion, settings. */
public class MyProfileJobsTest extends AppTest {

    /**
     * Walks the tree depth first and collects the root and every descendant of the type in layout
     * order.
     */
    private static <T extends View> List<T> views(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    private static <T extends View> T inDialog(Class<T> type) {
        // Returns the first match in the latest dialog; it throws IndexOutOfBoundsException if
        // none exists.
        return views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type, new ArrayList<>()).get(0);
    }

    /** Sets the picker wheels and confirms. */
    private static void pick(int... values) {
        List<NumberPicker> wheels = views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        // values[i] goes to the i-th wheel in tree order; wheels beyond the given values keep
        // their current value.
        for (int i = 0; i < values.length; i++) wheels.get(i).setValue(values[i]);
        click("确定");
    }

    private static void pickDate(int year, int month, int day) {
        // Takes a 1-based month and converts it, because DatePicker months are 0-based:
        // pickDate(1985, 5, 6) sets May.
        inDialog(DatePicker.class).updateDate(year, month - 1, day);
        click("确定");
    }

    /** Types into the input popup and presses its sure button. */
    private static void input(String text) {
        inDialog(EditText.class).setText(text);
        // Presses the popup's own sure button rather than clicking by text.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_sure).performClick();
    }

    private static void waitPicker() {
        // The address picker fills its wheels asynchronously, so this waits until a showing dialog
        // contains at least one NumberPicker.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, new ArrayList<>()).isEmpty());
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling after the scroll lets the list lay out and bind the holder. A position that is
        // still not bound makes the next line throw NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view; names the screen started and the page of its url. */
    private static String opens(View view) {
        view.performClick();
        Intent intent = nextStarted();
        String url = intent.getStringExtra("url");
        // For example, ".ui.WebviewActivity" with a URL ending in "/page/weekReportPage?token=…"
        // gives "WebviewActivity weekReportPage": the query is cut first, then everything up to
        // the last slash.
        return intent.getComponent().getShortClassName().replace(".ui.", "") + (url == null ? "" : " " + url.replaceAll("\\?.*", "").replaceAll(".*/", ""));
    }

    private static Intent startedForResult(Activity activity) {
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    /** The Matisse stand-in's picker answers with an image file the test makes. */
    private static void pickPhoto(Activity activity, View avatar) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // ClickUtils keeps its last click across tests, while the clock starts again in each test
        Field last = ClickUtils.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        // Setting the last click one second before the current clock makes ClickUtils treat the
        // avatar tap as a new click.
        last.setLong(null, SystemClock.elapsedRealtime() - 1000);
        avatar.performClick();
        Intent picker = startedForResult(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a 40×40 PNG into the cache directory, which is then returned to the
            // GET_CONTENT request as a file URI with RESULT_OK.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private MyFragment openMyTab() {
        // Skips the DeviceAddActivity opened on a first start, so the tab click runs on an idle
        // MainActivity.
        SPUtils.getInstance().put("showAddDevice", false);
        MainActivity main = launch(MainActivity.class);
        main.binding.bottomNavigationBar.getChildAt(3).performClick();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) return (MyFragment) fragment;
        }
        throw new AssertionError("no MyFragment");
    }

    @Test
    public void myTab() {
        String phone = "13900090301";
        signIn(phone);
        SPUtils.getInstance().put("nickName", "小明");
        SPUtils.getInstance().put("appellation", "爸爸");
        // One unread message is enough to show the dot checked below.
        server.addMessage(phone, 2, "通知", "内容", null);
        MyFragment my = openMyTab();
        waitUntil(() -> my.binding.cslMy.getVisibility() == View.VISIBLE && my.binding.tvWeekReport.length() > 0);
        assertEquals("小明", my.binding.tvNickname.getText().toString());
        assertEquals("爸爸", my.binding.tvRole.getText().toString());
        // The phone shows only its first 3 and last 4 digits.
        assertEquals("139****0301", my.binding.tvPhone.getText().toString());
        assertEquals(View.VISIBLE, my.binding.ivMsgUnread.getVisibility());
        assertEquals("本周训练情况", my.binding.tvWeekReport.getText().toString());
        assertEquals("PersonActivity", opens(my.binding.cslPersonInfo));
        assertEquals("MsgActivity", opens(my.binding.ibtMsg));
        assertEquals("WebviewActivity weekReportPage", opens(my.binding.ibtWeekReport));
        assertEquals("WebviewActivity monthReportPage", opens(my.binding.ibtMonthReport));
        assertEquals("WebviewActivity yearReportPage", opens(my.binding.ibtYearReport));
        assertEquals("WebviewActivity personOrderDetail", opens(my.binding.monthReport.cslMySetting));
        assertEquals("WebviewActivity address", opens(my.binding.address.cslMySetting));
        assertEquals("WebviewActivity customerService", opens(my.binding.kefu.cslMySetting));
        assertEquals("SettingActivity", opens(my.binding.setting.cslMySetting));

        my.binding.cslPersonInfo.performClick(); // the profile screen answers RESULT_OK after an edit
        SPUtils.getInstance().put("nickName", "小红");
        // Changing the stored nickname before delivering the result proves that the tab reloads
        // the name from SPUtils on RESULT_OK.
        shadowOf(my.getActivity()).receiveResult(nextStarted(), Activity.RESULT_OK, null);
        assertEquals("小红", my.binding.tvNickname.getText().toString());
    }

    @Test
    public void myTabHidesDotAndRoleWhenNone() {
        signIn("13900090302");
        MyFragment my = openMyTab();
        waitUntil(() -> my.binding.cslMy.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, my.binding.ivMsgUnread.getVisibility());
        // With no messages the dot is INVISIBLE, and with no appellation the role is GONE.
        assertEquals(View.GONE, my.binding.tvRole.getVisibility());
    }

    @Test
    public void messages() {
        String phone = "13900090303";
        signIn(phone);
        for (int i = 0; i < 12; i++) server.addMessage(phone, 1, "系统" + i, "内容" + i, null);
        server.addMessage(phone, 2, "活动", "看看", "https://example.invalid/act");
        MsgActivity msg = launch(MsgActivity.class);
        // The first page holds 10 of the 12 system messages.
        waitUntil(() -> msg.mSysMsgAdapter.getData().size() == 10);
        // Row 10 is the load-more row; binding it pulls the remaining 2.
        row(msg.binding.rvMsg, 10); // the load-more row comes into view
        waitUntil(() -> msg.mSysMsgAdapter.getData().size() == 12);

        row(msg.binding.rvMsg, 0).performClick();
        Intent detailIntent = startedForResult(msg);
        MsgDetailActivity detail = launch(MsgDetailActivity.class, detailIntent);
        assertEquals("系统消息", detail.binding.titlebar.tvLayoutTitle.getText().toString());
        // Row 0 is the newest message, "系统11", which is the server's entry at index 11.
        assertEquals("系统11", detail.binding.tvMsgTitle.getText().toString());
        // The detail screen sets RESULT_OK once the message is read. The result is then handed to
        // MsgActivity by hand, and the row must show as read with its dot INVISIBLE.
        waitUntil(() -> shadowOf(detail).getResultCode() == Activity.RESULT_OK);
        assertEquals(true, server.messages(phone).get(11).get("hasRead"));
        shadowOf(msg).receiveResult(detailIntent, Activity.RESULT_OK, null);
        waitUntil(() -> ((MsgBean) msg.mSysMsgAdapter.getData().get(0)).isHasRead());
        assertEquals(View.INVISIBLE, row(msg.binding.rvMsg, 0).findViewById(R.id.iv_msg_unread).getVisibility());

        msg.binding.tabMsg.getChildAt(1).performClick();
        waitUntil(() -> msg.mNoticeMsgAdapter.getData().size() == 1);
        // a late answer for the system tab goes to the system list, not the shown notices
        msg.mViewModel.getMsgList(SystemConst.MSG_TYPE_SYS, 1, 10);
        // A fresh first page of system messages resets that list to 10 items, while the notice
        // list shown keeps its single entry.
        waitUntil(() -> msg.mSysMsgAdapter.getData().size() == 10);
        assertEquals(1, msg.mNoticeMsgAdapter.getData().size());
        row(msg.binding.rvMsg, 0).performClick();
        Intent web = startedForResult(msg);
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // A notice with a link opens the web screen with that URL.
        assertEquals("https://example.invalid/act", web.getStringExtra("url"));
    }

    @Test
    public void messagesShowEmptyViewWhenNone() {
        signIn("13900090304");
        MsgActivity msg = launch(MsgActivity.class);
        waitUntil(() -> msg.mSysMsgAdapter.hasEmptyView());
        assertTrue(msg.mSysMsgAdapter.getData().isEmpty());
        // The empty view is bound at position 0, and the test looks inside it for the "暂无消息" text.
        assertNotNull(views(row(msg.binding.rvMsg, 0), TextView.class, new ArrayList<>()).stream()
                .filter(t -> "暂无消息".contentEquals(t.getText())).findFirst().orElse(null));
    }

    @Test
    public void editProfile() throws Exception {
        String phone = "13900090305";
        signIn(phone);
        Map<String, Object> member = server.member(phone);
        PersonActivity person = launch(PersonActivity.class);
        waitUntil(() -> person.binding.familyMember.tvItemValue.length() > 0);
        // A new member's nickname defaults to the phone number, and the family row reads "主账号" for
        // a main account.
        assertEquals(phone, person.binding.nickname.tvItemValue.getText().toString());
        assertEquals("主账号", person.binding.familyMember.tvItemValue.getText().toString());

        person.binding.nickname.cslPersonInfo.performClick();
        input("小红");
        waitUntil(() -> "小红".contentEquals(person.binding.tvNickname.getText()));
        assertEquals("小红", SPUtils.getInstance().getString("nickName"));
        // A nickname edit sets RESULT_OK, which is what makes the my tab reload.
        assertEquals(Activity.RESULT_OK, shadowOf(person).getResultCode());
        person.binding.position.cslPersonInfo.performClick();
        input("教师");
        waitUntil(() -> "教师".contentEquals(person.binding.position.tvItemValue.getText()));
        person.binding.birthday.cslPersonInfo.performClick();
        pickDate(1985, 5, 6);
        waitUntil(() -> "1985-05-06".contentEquals(person.binding.birthday.tvItemValue.getText()));
        person.binding.address.cslPersonInfo.performClick();
        waitPicker();
        pick(1, 0, 0);
        waitUntil(() -> person.binding.address.tvItemValue.length() > 0);
        // pick(1, 0, 0) chooses the second province and the first city and area; the text is those
        // three names joined with "/", as saved on the server.
        assertEquals(member.get("province") + "/" + member.get("city") + "/" + member.get("area"), person.binding.address.tvItemValue.getText().toString());
        person.binding.education.cslPersonInfo.performClick();
        pick(2);
        waitUntil(() -> "本科".contentEquals(person.binding.education.tvItemValue.getText()));
        person.binding.role.cslPersonInfo.performClick();
        pick(1);
        // The role text updates at once, while the server's appellation follows asynchronously.
        assertEquals("妈妈", person.binding.role.tvItemValue.getText().toString());
        waitUntil(() -> "妈妈".equals(member.get("appellation")));
        assertEquals("小红 教师 1985-05-06 本科", member.get("nickName") + " " + member.get("occupation") + " " + member.get("birthday") + " " + member.get("education"));

        pickPhoto(person, person.binding.ivPortarit);
        // The avatar counts as uploaded when its URL points under the server's /files/ and the
        // stored file is not empty; the local SPUtils copy then follows.
        waitUntil(() -> ((String) member.get("avatarUrl")).contains("/files/"));
        assertTrue(server.file((String) member.get("avatarUrl")).length > 0);
        waitUntil(() -> member.get("avatarUrl").equals(SPUtils.getInstance().getString("avatarUrl")));
    }

    @Test
    public void profileEditsRefuseBadInput() {
        String phone = "13900090306";
        signIn(phone);
        PersonActivity person = launch(PersonActivity.class);
        waitUntil(() -> person.binding.familyMember.tvItemValue.length() > 0);
        person.binding.nickname.cslPersonInfo.performClick();
        input("");
        toast("请输入昵称");
        // The popup stays open after a refused value, so the second input goes to the same dialog:
        // seven characters exceed the 6-character limit.
        input("一二三四五六七");
        toast("请输入不超过6个字符");
        person.binding.position.cslPersonInfo.performClick();
        input("");
        toast("请输入职业");
        person.binding.birthday.cslPersonInfo.performClick();
        pickDate(2099, 1, 1);
        toast("不能选择未来的日期");
        shadowOf(Looper.getMainLooper()).idle();
        Map<String, Object> member = server.member(phone);
        // None of the refused values reached the server: the nickname is still the phone number,
        // and occupation and birthday stay null.
        assertEquals(phone + " null null", member.get("nickName") + " " + member.get("occupation") + " " + member.get("birthday"));
    }

    @Test
    public void deleteAccount() {
        signIn("13900090307");
        PersonActivity person = launch(PersonActivity.class);
        person.binding.delete.cslPersonInfo.performClick();
        AccountDeleteActivity delete = launch(AccountDeleteActivity.class, nextStarted());
        assertEquals("账号注销", delete.binding.titlebar.tvLayoutTitle.getText().toString());
        // The deletion screen explains itself with text that mentions customer service (客服).
        assertTrue(delete.binding.tvContent.getText().toString().contains("客服"));
    }

    @Test
    public void settings() {
        signIn("13900090308");
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals("WebviewActivity problemListPage", opens(setting.binding.question.cslSetting));
        assertEquals("WebviewActivity userAgreementPage", opens(setting.binding.terms.cslSetting));
        assertEquals("WebviewActivity privacyPolicyPage", opens(setting.binding.privacy.cslSetting));
        setting.binding.aboutUs.cslSetting.performClick();
        AboutUsActivity about = launch(AboutUsActivity.class, nextStarted());
        waitUntil(() -> about.binding.tvContent.length() > 0);
        assertTrue(about.binding.tvContent.getText().toString().startsWith("视觉训练为家长提供"));
        // The version row shows the version name with a "v" prefix.
        assertEquals("v1.0.0", setting.binding.version.tvItemValue.getText().toString());
    }

    private static FamilyMemberActivity familyOf(PersonActivity person) {
        // The family row is clickable once the profile has loaded, so the test waits for its value
        // first.
        waitUntil(() -> person.binding.familyMember.tvItemValue.length() > 0);
        person.binding.familyMember.cslPersonInfo.performClick();
        return launch(FamilyMemberActivity.class, startedForResult(person));
    }

    @Test
    public void familyMembers() {
        String main = "13900090309", sub1 = "13900090310", sub2 = "13900090311";
        signIn(main);
        FamilyMemberActivity family = familyOf(launch(PersonActivity.class));
        waitUntil(() -> family.mFamilyMemberAdapter.getData().size() == 1);
        family.binding.titlebar.ivLayoutTitleRight.performClick();
        // Confirming the add dialog with nothing typed is refused with a toast.
        click("确定");
        toast("请输入家庭成员手机号");
        for (String sub : new String[]{sub1, sub2}) {
            family.binding.titlebar.ivLayoutTitleRight.performClick();
            inDialog(EditText.class).setText(sub);
            click("确定");
        }
        waitUntil(() -> family.mFamilyMemberAdapter.getData().size() == 3);
        // An added member's family field points at the main account.
        assertEquals(main, server.member(sub2).get("family"));
        row(family.binding.rlFamily, 1).performClick();
        click("确定");
        waitUntil(() -> family.mFamilyMemberAdapter.getData().size() == 2);
        // Removing row 1 (the first added member) drops the list to 2, and that member's family
        // field reverts to its own phone.
        assertEquals(sub1, server.member(sub1).get("family"));

        signIn(sub2);
        PersonActivity person = launch(PersonActivity.class);
        FamilyMemberActivity subFamily = familyOf(person);
        // A sub-account gets no add button.
        assertEquals(View.GONE, subFamily.binding.titlebar.ivLayoutTitleRight.getVisibility());
        waitUntil(() -> subFamily.mFamilyMemberAdapter.getData().size() == 2);
        row(subFamily.binding.rlFamily, 1).performClick();
        click("确定");
        waitUntil(subFamily::isFinishing);
        toast("退出成功");
        assertEquals(Activity.RESULT_OK, shadowOf(subFamily).getResultCode());
        // A sub-account leaving closes the screen with RESULT_OK and a toast, and its family field
        // reverts to itself.
        assertEquals(sub2, server.member(sub2).get("family"));
    }

    @Test
    public void manageChildren() {
        String main = "13900090312";
        signIn(main);
        server.addChild(main, "大宝");
        String second = server.addChild(main, "二宝");
        PersonActivity person = launch(PersonActivity.class);
        person.binding.child.cslPersonInfo.performClick();
        ChildActivity children = launch(ChildActivity.class, startedForResult(person));
        waitUntil(() -> children.mChildAdapter.getData().size() == 2);
        // The footer is the add-child row, and main accounts see a right arrow on each child.
        assertEquals(1, children.mChildAdapter.getFooterLayoutCount());
        assertEquals(View.VISIBLE, row(children.binding.rlChild, 1).findViewById(R.id.right).getVisibility());
        // Dragging the row left by 100 exposes its delete button, which must be tapped before the
        // 移除 confirmation.
        drag(row(children.binding.rlChild, 1), -100);
        tap(row(children.binding.rlChild, 1).findViewById(R.id.delete));
        click("移除");
        waitUntil(() -> children.mChildAdapter.getData().size() == 1);
        assertEquals(1, server.children(main).size());
        // The removed child is the one dragged at row 1, the second added.
        assertFalse(server.children(main).stream().anyMatch(c -> second.equals(c.get("childId"))));

        row(children.binding.rlChild, 0).findViewById(R.id.content).performClick();
        // Tapping a child opens its profile with its id; the footer opens an empty form with no
        // childId.
        assertEquals(((ChildBean) children.mChildAdapter.getData().get(0)).getChildId(), startedForResult(children).getStringExtra("childId"));
        children.mFooterBinding.cslSetting.performClick();
        Intent create = startedForResult(children);
        assertEquals(InputChildInfoActivity.class.getName(), create.getComponent().getClassName());
        assertNull(create.getStringExtra("childId"));
    }

    @Test
    public void subAccountCannotEditChildren() {
        String main = "13900090313", sub = "13900090314";
        signIn(main);
        String child = server.addChild(main, "大宝");
        signIn(sub);
        // Setting family to the main account makes the signed-in member a sub-account for the
        // screens below.
        server.member(sub).put("family", main);
        ChildActivity children = launch(ChildActivity.class, new Intent().putExtra("type", ChildActivity.UPDATE));
        waitUntil(() -> children.mChildAdapter.getData().size() == 1);
        assertEquals(0, children.mChildAdapter.getFooterLayoutCount());
        assertEquals(View.GONE, row(children.binding.rlChild, 0).findViewById(R.id.right).getVisibility());
        InputChildInfoActivity input = launch(InputChildInfoActivity.class, new Intent().putExtra("childId", child));
        waitUntil(() -> "大宝".contentEquals(input.mHeaderBinding.nickname.tvItemValue.getText()));
        input.binding.btNext.performClick();
        // A sub-account sees the child and can press submit, but the save is refused with a toast.
        toast("子账号无权修改");
    }

    @Test
    public void enterChildProfile() throws Exception {
        String phone = "13900090315";
        signIn(phone);
        InputChildInfoActivity in = launch(InputChildInfoActivity.class, new Intent().putExtra("childId", (String) null));
        // The form needs the account type before submitting, so the test waits for isMainAccount.
        waitUntil(() -> in.isMainAccount);
        assertEquals("录入使用者信息", in.binding.titlebar.tvLayoutTitle.getText().toString());
        assertEquals("下一步", in.binding.btNext.getText().toString());
        pickPhoto(in, in.mHeaderBinding.avatar);
        waitUntil(() -> in.avatar != null);

        // Kept to check that only the first child saved this avatar.
        String photo = in.avatar;

        // checkValid's checks in order: each toast, then the field it asks for; twice, the second
        // time for another child after 继续添加使用者
        String[] toasts = {"请输入孩子昵称", "请选择孩子性别", "请选择生日", "请选择地址", "请输入学校名称", "请选择年级",
                "请选择上学日在校上课时长", "请选择上学日课外学习及作业时长", "请选择上学日上网时长", "请选择上学日看电视时长",
                "请选择上学日玩手机、pad等电子产品时长", "请选择节假日课外学习及作业时长", "请选择节假日上网时长",
                "请选择节假日看电视时长", "请选择节假日玩手机、pad等电子产品时长", "请选择左眼视力", "请选择右眼视力", "请选择是否弱视"};
        for (String name : new String[]{"三宝", "四宝"}) {
            Runnable[] fills = {
                () -> { in.mHeaderBinding.nickname.cslChildInfo.performClick(); input(name); },
                () -> { in.mHeaderBinding.gender.cslChildInfo.performClick(); pick(1); },
                () -> { in.mHeaderBinding.birthday.cslChildInfo.performClick(); pickDate(2016, 3, 9); },
                () -> { in.mHeaderBinding.address.cslChildInfo.performClick(); waitPicker(); pick(30, 0, 0); },
                () -> { in.mHeaderBinding.school.cslChildInfo.performClick(); input("实验小学"); },
                () -> { in.mHeaderBinding.grade.cslChildInfo.performClick(); pick(4); },
            };
            // Each press of next must toast the first check still failing, after which the field
            // is filled. Steps 0–5 use fills; steps 6–14 check the first radio on list rows 1–9 (i
            // − 5); 15 confirms the left vision default; 16 picks the right vision; 17 marks
            // amblyopia 1.
            for (int i = 0; i < toasts.length; i++) {
                in.binding.btNext.performClick();
                toast(toasts[i]);
                if (i < fills.length) {
                    fills[i].run();
                } else if (i < 15) {
                    ((RadioButton) row(in.binding.rlInfo, i - 5).findViewById(R.id.rbt1)).setChecked(true);
                } else if (i == 15) {
                    in.mFooterBinding.leftVision.cslChildInfo.performClick();
                    click("确定");
                } else if (i == 16) {
                    in.mFooterBinding.rightVision.cslChildInfo.performClick();
                    pick(3);
                } else {
                    in.mFooterBinding.rbtAmblyopia1.performClick();
                    assertTrue(in.mFooterBinding.rbtAmblyopia1.isChecked());
                }
            }
            in.binding.btNext.performClick();
            // With every check passing, the save shows the success panel and hides the form.
            waitUntil(() -> in.binding.addChildSuccess.cslSuccess.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, in.binding.rlInfo.getVisibility());
            // "继续添加使用者" brings back a blank form, so the second pass repeats all 18 toasts.
            in.binding.addChildSuccess.btAddChild.performClick();
            assertEquals(View.VISIBLE, in.binding.rlInfo.getVisibility());
            assertEquals(View.VISIBLE, in.binding.btNext.getVisibility());
            assertEquals("", in.mHeaderBinding.nickname.tvItemValue.getText().toString());
        }
        // Every picker choice is traced in the saved values: pick(1) gives gender 2, pick(4) the
        // grade "小学3年级", each first radio "3~4", the default left vision 5.0 and pick(3) the right
        // vision 4.8.
        assertEquals(Activity.RESULT_OK, shadowOf(in).getResultCode());
        Map<String, Object> child = server.children(phone).get(0);
        assertEquals("三宝 2 2016-03-09 实验小学 小学3年级 3~4 3~4 5.0 4.8 1 " + photo,
                String.join(" ", child.get("nickName") + "", child.get("gender") + "", child.get("birthday") + "", child.get("school") + "",
                        child.get("grade") + "", child.get("weekdaySchoolTime") + "", child.get("weekendPhoneTime") + "",
                        child.get("leftVision") + "", child.get("rightVision") + "", child.get("amblyopia") + "", child.get("avatar") + ""));
        // pick(30, 0, 0) on the address wheels lands on this province, city and area.
        assertEquals("新疆维吾尔自治区/乌鲁木齐市/天山区", child.get("province") + "/" + child.get("city") + "/" + child.get("area"));
        // the second child has no photo of the first
        child = server.children(phone).get(1);
        // The avatar is not carried into the next form, so the second child saved none.
        assertEquals("四宝 1 null", child.get("nickName") + " " + child.get("amblyopia") + " " + child.get("avatar"));

        in.binding.addChildSuccess.btTrain.performClick();
        Intent train = nextStarted();
        assertEquals(MainActivity.class.getName(), train.getComponent().getClassName());
        // Starting training returns to MainActivity with CLEAR_TOP set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, train.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void editChildProfile() {
        String phone = "13900090316";
        signIn(phone);
        String id = server.addChild(phone, "大宝");
        Map<String, Object> child = server.children(phone).get(0);
        String[] kv = {"gender", "1", "birthday", "2015-01-02", "province", "江苏省", "city", "南京市", "area", "玄武区", "school", "一小",
                "grade", "小学2年级", "weekdaySchoolTime", "0~1", "weekdayStudyTime", "4以上", "weekdayOnlineTime", "0~1", "weekdayTvTime", "0~1",
                "weekdayPhoneTime", "0~1", "weekendStudyTime", "0~1", "weekendOnlineTime", "0~1", "weekendTvTime", "0~1",
                "weekendPhoneTime", "9以上", "leftVision", "4.9", "rightVision", "5.0", "amblyopia", "2"};
        // Writes every field straight onto the server's child map, so the edit form must load them
        // all.
        for (int i = 0; i < kv.length; i += 2) child.put(kv[i], kv[i + 1]);
        InputChildInfoActivity edit = launch(InputChildInfoActivity.class, new Intent().putExtra("childId", id));
        waitUntil(() -> "大宝".contentEquals(edit.mHeaderBinding.nickname.tvItemValue.getText()));
        assertEquals("修改使用者信息", edit.binding.titlebar.tvLayoutTitle.getText().toString());
        assertEquals("提交", edit.binding.btNext.getText().toString());
        // A stored gender of "1" shows as 男生, and the address is shown joined with "/".
        assertEquals("男生 江苏省/南京市/玄武区", edit.mHeaderBinding.gender.tvItemValue.getText() + " " + edit.mHeaderBinding.address.tvItemValue.getText());
        assertTrue(edit.mFooterBinding.rbtAmblyopia2.isChecked());
        edit.mHeaderBinding.nickname.cslChildInfo.performClick();
        input("大宝贝");
        edit.binding.btNext.performClick();
        waitUntil(edit::isFinishing);
        toast("修改成功");
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Only the nickname was edited. The other loaded values, including the "4以上" and "9以上"
        // time choices and amblyopia 2, must come back unchanged after the submit.
        assertEquals("大宝贝 4以上 9以上 2", child.get("nickName") + " " + child.get("weekdayStudyTime") + " " + child.get("weekendPhoneTime") + " " + child.get("amblyopia"));
    }
}
