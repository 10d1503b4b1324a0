/*
 * Shows a form for entering a new child's profile for a device, or for editing an existing one,
 * with an eye-use survey and vision results. initData(Bundle) reads deviceId and childId from the
 * extras. It then builds a list adapter with a header of profile rows, nine survey rows and a
 * footer of vision rows, and wires LiveData observers on the view model. An empty childId means
 * create mode. Pickers write choices into the row text views, and checkValid later reads those
 * views back into fields before updateChildInfo sends them. Child info loads only after the
 * main-account reply succeeds, only main accounts may submit, and a successful create resets the
 * form and shows a success panel.
 */
package com.veldador.yjrs4android.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseBinderAdapter;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.adapter.InputChildInfoBinder;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.base.BaseFragment;
import com.veldador.yjrs4android.bean.AddressJsonBean;
import com.veldador.yjrs4android.bean.ChildInfoBean;
import com.veldador.yjrs4android.bean.MainAccountBean;
import com.veldador.yjrs4android.bean.PageBean;
import com.veldador.yjrs4android.bean.SurveryBean;
import com.veldador.yjrs4android.databinding.ActivityInputChildInfoBinding;
import com.veldador.yjrs4android.databinding.LayoutChildInfoFooterBinding;
import com.veldador.yjrs4android.databinding.LayoutChildInfoHeaderBinding;
import com.veldador.yjrs4android.utils.ChoosePhotoUtils;
import com.veldador.yjrs4android.utils.CustomEditTextBottomPopup;
import com.veldador.yjrs4android.utils.EventUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InputChildInfoActivity extends BaseActivity<PersonViewModel, ActivityInputChildInfoBinding> {

    private static final String TAG = "InputChildInfoActivity";
    /**
     * Set from the main-account reply. It is false until that reply arrives, so a tap on the
     * submit button before then is refused just as for a sub-account.
     */
    boolean isMainAccount;
    /**
     * Every launcher writes this extra and CHILD_ID, and initData reads both back. A missing or
     * empty childId puts the screen in create mode, since TextUtils.isEmpty treats null as empty.
     */
    public static final String DEVICE_ID = "deviceId";

    /**
     * The four launchers pack the same two extras. They differ only in whether an Activity or a
     * Fragment starts the screen, and whether a requestCode is passed so the caller can get the
     * RESULT_OK this screen sets after a successful save.
     */
    public static void skipTo(BaseActivity activity, String deviceId, String childId) {
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_ID, deviceId);
        bundle.putString(CHILD_ID, childId);
        activity.skipIntent(InputChildInfoActivity.class, bundle);
    }

    public static void skipToForResult(BaseActivity activity, String deviceId, String childId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_ID, deviceId);
        bundle.putString(CHILD_ID, childId);
        activity.skipIntentForResult(InputChildInfoActivity.class, bundle, requestCode);
    }

    public static void skipTo(BaseFragment fragment, String deviceId, String childId) {
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_ID, deviceId);
        bundle.putString(CHILD_ID, childId);
        fragment.skipIntent(InputChildInfoActivity.class, bundle);
    }

    public static void skipToForResult(BaseFragment fragment, String deviceId, String childId, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString(DEVICE_ID, deviceId);
        bundle.putString(CHILD_ID, childId);
        fragment.skipIntentForResult(InputChildInfoActivity.class, bundle, requestCode);
    }

    /**
     * Passed both to takePhoto and to getPhoto, so taking the picture and reading it back use the
     * same storage choice.
     */
    private boolean isPublicFile = true;//是否公开文件

    /**
     * Pickers are built on first use and then reused, so each one loads its option lists only
     * once.
     */
    private TimePickerView mBirthdayPickerView;
    private OptionsPickerView mAddressPickerView;

    private OptionsPickerView mGradePickerView;
    private OptionsPickerView mLeftVisionPickerView;
    private OptionsPickerView mRightVisionPickerView;
    private OptionsPickerView mGenderPickerView;
    /**
     * Header and footer layouts of the survey list. They hold the profile rows and the vision and
     * amblyopia rows, and initData(ChildInfoBean) must create them before setData or any listener
     * touches them.
     */
    public LayoutChildInfoHeaderBinding mHeaderBinding;
    public LayoutChildInfoFooterBinding mFooterBinding;
    private BaseBinderAdapter mBinderAdapter;
    /**
     * Backing list for the nine survey rows. setData clears and refills it, and checkValid reads
     * the answers back by adapter position 0 to 8.
     */
    private List<SurveryBean> surveryBeans;

    /**
     * Values sent on submit. checkValid fills them from the UI just before updateChildInfo; gender
     * ends up as 1 or 2 once validation passes.
     */
    private int gender;
    private String birthday;
    private String weekdaySchoolTime;
    private String weekdayStudyTime;
    private String weekdayOnlineTime;
    private String weekdayTvTime;
    private String weekdayPhoneTime;
    private String weekendStudyTime;
    private String weekendOnlineTime;
    private String weekendTvTime;
    private String weekendPhoneTime;
    /**
     * Vision text copied from the footer rows by checkValid; it holds whatever the vision picker
     * last wrote.
     */
    private String leftVision;
    private String rightVision;
    /**
     * Answer labels shared by the survey rows. The chosen label is read back through
     * SurveryBean.getTime and sent unchanged.
     */
    private final String time0to1 = "0~1";
    private final String time1to2 = "1~2";
    private final String time3to4 = "3~4";
    private final String time5to6 = "5~6";
    private final String time7to8 = "7~8";
    private final String time9more = "9以上";
    private final String time05 = "0.5";
    private final String time4more = "4以上";
    /**
     * -1 means no amblyopia choice has been made. checkValid blocks submission on it, and the
     * radio listener sets 0, 1 or 2.
     */
    private int amblyopia = -1;
    private String nickName;
    private String school;
    private String grade;

    /**
     * Target device sent with every update; it never changes while the screen is open.
     */
    private String deviceId;
    /**
     * Kept as received. In create mode it stays empty, so each successful submit creates another
     * child rather than updating the first one.
     */
    String childId;
    /**
     * Address returned by the last successful upload. It stays null until a photo is uploaded and
     * is cleared again after a successful create.
     */
    String avatar;

    /**
     * Address parts sent on submit. setData and the address picker set them, while validation only
     * checks the displayed address text.
     */
    private String province;
    private String city;
    private String area;


    /**
     * Reports a page event each time the screen comes to the front. In edit mode it includes the
     * nickname currently shown, which is still empty if the child info has not arrived yet.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(childId)) {
            EventUtils.reportEvent(this, "app_new_device_child_detail_page");
        } else {
            PageBean pageBean = new PageBean();
            pageBean.childName = getStringByUI(mHeaderBinding.nickname.tvItemValue);
            EventUtils.reportEvent(this, "app_device_child_detail_page",pageBean);
        }
    }

    /**
     * Reads the launch extras, sets the title for create or edit mode, builds the list and
     * registers the observers that carry every server reply back into the form.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        deviceId = bundle.getString(DEVICE_ID);
        childId = bundle.getString(CHILD_ID);
        binding.titlebar.tvLayoutTitle.setText(TextUtils.isEmpty(childId) ? "录入使用者信息" : "修改使用者信息");
        //是否为主账户
        mViewModel.isMainAccount();
        binding.rlInfo.setVisibility(View.VISIBLE);
        binding.addChildSuccess.cslSuccess.setVisibility(View.GONE);
        // The list and adapter must exist before initData(ChildInfoBean) runs, because setData
        // writes into the header, the footer and the adapter.
        surveryBeans = new ArrayList<>();
        mBinderAdapter = new BaseBinderAdapter();
        mHeaderBinding = LayoutChildInfoHeaderBinding.inflate(getLayoutInflater());
        mFooterBinding = LayoutChildInfoFooterBinding.inflate(getLayoutInflater());
        mBinderAdapter.setHeaderView(mHeaderBinding.getRoot());
        mBinderAdapter.addItemBinder(SurveryBean.class, new InputChildInfoBinder());
        mBinderAdapter.setFooterView(mFooterBinding.getRoot());
        binding.rlInfo.setAdapter(mBinderAdapter);

        // Fills the titles, hints and an empty form at once. In edit mode the loaded child later
        // overwrites it through setData.
        initData(new ChildInfoBean());
        // Address data is requested only when the address row is tapped, and each reply opens the
        // picker with that data.
        mViewModel.getAddressLiveData().observe(this, addressJsonBean ->
                showAddressPickerView(addressJsonBean.getOptions1Items(), addressJsonBean.getOptions2Items(),
                        addressJsonBean.getOptions3Items()));

        mViewModel.getUpdateChildInfoLiveData().observe(this, response ->
                response.handler(new OnCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        // The result and the refreshDevice bus event are sent in both modes,
                        // before the mode-specific handling below.
                        setResult(RESULT_OK);
                        LiveEventBus.get("refreshDevice", String.class).post("refreshDevice");
                        if (!TextUtils.isEmpty(childId)) {
                            ToastUtils.showShort("修改成功");
                            finish();
                        } else {
                            // In create mode the screen stays open. The form is reset to an empty
                            // bean, with no photo or amblyopia choice, and the success panel
                            // replaces it. childId stays empty, so the next submit creates another
                            // child.
                            initData(new ChildInfoBean());
                            avatar = null;
                            // clearCheck reports -1 to the radio listener, which ignores that id,
                            // so amblyopia is reset by hand on the next line.
                            mFooterBinding.rgAmblyopia.clearCheck();
                            amblyopia = -1;
                            binding.rlInfo.setVisibility(View.GONE);
                            binding.btNext.setVisibility(View.GONE);
                            binding.addChildSuccess.cslSuccess.setVisibility(View.VISIBLE);
                        }
                    }
                }));

        mViewModel.getIsMainAccountLiveData().observe(this, response ->
                response.handler(new OnCallback<MainAccountBean>() {
                        @Override
                        public void onSuccess(MainAccountBean mainAccountBean) {
                            // Child info is requested only in edit mode and only after the account
                            // check succeeds. The observer is registered before getChildInfo is
                            // called, so the reply reaches setData.
                            isMainAccount = mainAccountBean.isMainAccount();
                            if (!TextUtils.isEmpty(childId)) {
                                mViewModel.getChildInfoLiveData().observe(InputChildInfoActivity.this, response ->
                                        response.handler(new OnCallback<ChildInfoBean>() {
                                            @Override
                                            public void onSuccess(ChildInfoBean data) {
                                                setData(data);
                                            }
                                        }));
                                mViewModel.getChildInfo(childId);
                            }
                        }
                    }));

        // Photo flow: the avatar tap calls takePhoto, onActivityResult passes the result to
        // getPhoto, and the file delivered here is uploaded. The upload observer below then stores
        // and shows the returned address.
        mViewModel.getPhotoLiveData().observe(this, file -> {
            mViewModel.upLoad(file,REQUEST_PHOTO);
        });



        mViewModel.getUpLoadLiveData().observe(this,response -> response.handler(new OnCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // Kept only in memory until the next submit sends it. The circle crop matches how
                // setData draws the avatar.
                avatar = data;
                Glide.with(getContext())
                        .load(data)
                        .apply(new RequestOptions().circleCrop())
                        .into(mHeaderBinding.ivAvatar);
            }
        }));
    }

    public static final String CHILD_ID = "childId";
    /**
     * Request code for taking a photo, checked in onActivityResult and also passed to upLoad.
     */
    public static final int REQUEST_PHOTO = 0X01;

    /**
     * Resets every row title and hint, then shows the given bean. It runs with an empty bean at
     * start-up and again after a successful create. Only the grade row hides its divider line.
     */
    public void initData(ChildInfoBean data) {
        mHeaderBinding.nickname.tvItemTitle.setText(R.string.child_nickname);
        mHeaderBinding.nickname.tvItemValue.setHint(R.string.input_child_nickname);
        mHeaderBinding.gender.tvItemTitle.setText("孩子性别");
        mHeaderBinding.gender.tvItemValue.setHint("请选择性别");
        mHeaderBinding.birthday.tvItemTitle.setText(R.string.child_birthday);
        mHeaderBinding.birthday.tvItemValue.setHint(R.string.input_birthday);
        mHeaderBinding.address.tvItemTitle.setText("所在地区");
        mHeaderBinding.address.tvItemValue.setHint(R.string.input_address);
        mHeaderBinding.school.tvItemTitle.setText(R.string.child_school);
        mHeaderBinding.school.tvItemValue.setHint(R.string.input_child_school);
        mHeaderBinding.grade.tvItemTitle.setText("所在年级");
        mHeaderBinding.grade.tvItemValue.setHint(R.string.input_grade);
        mHeaderBinding.grade.ivItemLine.setVisibility(View.INVISIBLE);

        mFooterBinding.leftVision.tvItemTitle.setText("左眼视力");
        mFooterBinding.leftVision.tvItemValue.setHint(R.string.input_vision);
        mFooterBinding.rightVision.tvItemTitle.setText("右眼视力");
        mFooterBinding.rightVision.tvItemValue.setHint(R.string.input_vision);

        setData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and captures that return without RESULT_OK, are ignored.
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            mViewModel.getPhoto(data, isPublicFile);
        }
    }

    /**
     * Wires every row to its picker or input popup. Pickers and popups only change what is shown;
     * nothing is sent until the submit button passes checkValid.
     */
    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(view -> finish());
        //头像
        mHeaderBinding.avatar.setOnClickListener(view -> {
            //拍照
            ChoosePhotoUtils.takePhoto(this, isPublicFile, REQUEST_PHOTO);
        });
        //昵称
        mHeaderBinding.nickname.cslChildInfo.setOnClickListener(view -> new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(new CustomEditTextBottomPopup(InputChildInfoActivity.this, CustomEditTextBottomPopup.TYPE_CHILD_NICKNAME, getStringByUI(mHeaderBinding.nickname.tvItemValue)))
                .show());
        //性别
        mHeaderBinding.gender.cslChildInfo.setOnClickListener(view -> showGenderPickerView());
        //孩子生日
        mHeaderBinding.birthday.cslChildInfo.setOnClickListener(view -> showBirthdayPickerView());
        //所在地区
        mHeaderBinding.address.cslChildInfo.setOnClickListener(view -> mViewModel.getAddressData());
        //孩子学校
        mHeaderBinding.school.cslChildInfo.setOnClickListener(view ->
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(new CustomEditTextBottomPopup(InputChildInfoActivity.this, CustomEditTextBottomPopup.TYPE_CHILD_SCHOOL, getStringByUI(mHeaderBinding.school.tvItemValue)))
                        .show());
        // Grade, vision and gender rows open option pickers whose choice is written straight into
        // the row text.
        mHeaderBinding.grade.cslChildInfo.setOnClickListener(view -> showGradePickerView());
        mFooterBinding.leftVision.cslChildInfo.setOnClickListener(view -> showLeftVisionPickerView());
        mFooterBinding.rightVision.cslChildInfo.setOnClickListener(view -> showRightVisionPickerView());
        // Maps each radio button to the amblyopia code sent on submit. Any other id, including the
        // -1 that clearCheck reports, leaves the value unchanged.
        mFooterBinding.rgAmblyopia.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            switch (checkedId) {
                case R.id.rbt_amblyopia0:
                    amblyopia = 0;
                    break;
                case R.id.rbt_amblyopia1:
                    amblyopia = 1;
                    break;
                case R.id.rbt_amblyopia2:
                    amblyopia = 2;
                    break;
            }
        });
        // Sub-accounts are refused before any validation. For a main account, checkValid copies
        // the UI values into fields and stops at the first missing one; only a full pass sends
        // everything, with childId empty in create mode.
        binding.btNext.setOnClickListener(view -> {
            if (isMainAccount) {
                if (checkValid()) {
                    mViewModel.updateChildInfo(avatar,deviceId,childId,nickName,gender,birthday,province,city,area,school,grade,weekdaySchoolTime,weekdayStudyTime,weekdayOnlineTime,weekdayTvTime,weekdayPhoneTime,
                            weekendStudyTime,weekendOnlineTime,weekendTvTime,weekendPhoneTime,leftVision,rightVision,amblyopia);
                }
            } else {
                ToastUtils.showShort("子账号无权修改");
            }

        });

        // SINGLE_TOP together with CLEAR_TOP reuses an existing MainActivity and removes the
        // activities above it, including this one. inputState 1 marks this choice within the
        // shared event name.
        binding.addChildSuccess.btTrain.setOnClickListener(view -> {
            //跳转大厅
            PageBean pageBean = new PageBean();
            pageBean.inputState = 1;
            EventUtils.reportEvent(getContext(), "go_to_train_event",pageBean);
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });

        // Shows the form and its button again. The form was already reset to an empty bean after
        // the last successful create.
        binding.addChildSuccess.btAddChild.setOnClickListener(view -> {
            binding.rlInfo.setVisibility(View.VISIBLE);
            binding.btNext.setVisibility(View.VISIBLE);
            binding.addChildSuccess.cslSuccess.setVisibility(View.GONE);

            PageBean pageBean = new PageBean();
            pageBean.inputState = 0;
            EventUtils.reportEvent(getContext(), "go_to_train_event",pageBean);
        });
    }

    /**
     * Copies one child bean into the header rows, the nine survey rows and the footer. It also
     * sets province, city and area directly, because those three are not read back from the UI at
     * submit.
     */
    public void setData(ChildInfoBean infoBean) {
        // Falls back to the bundled default picture when the bean has no avatar. The Object casts
        // let a single load call take either a resource id or an address string.
        Glide.with(this)
                .load(TextUtils.isEmpty(infoBean.getAvatar()) ? (Object) R.drawable.child_avatar_default : (Object) infoBean.getAvatar())
                .apply(new RequestOptions().circleCrop())
                .into(mHeaderBinding.ivAvatar);
        mHeaderBinding.nickname.tvItemValue.setText(infoBean.getNickName());
        mHeaderBinding.birthday.tvItemValue.setText(infoBean.getBirthday());
        mHeaderBinding.gender.tvItemValue.setText(getGenderStr(infoBean.getGender()));
        province = infoBean.getProvince();
        city = infoBean.getCity();
        area = infoBean.getArea();
        // The parts are stored even when some of them are empty, but the text is shown only when
        // all three are present. For example, a province and city with an empty area leave the row
        // blank, so validation asks for an address.
        String address = !TextUtils.isEmpty(infoBean.getProvince()) &&
                !TextUtils.isEmpty(infoBean.getCity()) &&
                !TextUtils.isEmpty(infoBean.getArea())

                ? String.format("%s/%s/%s", infoBean.getProvince(), infoBean.getCity(), infoBean.getArea()) : "";
        mHeaderBinding.address.tvItemValue.setText(address);
        mHeaderBinding.school.tvItemValue.setText(infoBean.getSchool());
        mHeaderBinding.grade.tvItemValue.setText(infoBean.getGrade());
        // Rebuilds all nine rows, each starting from the bean's stored answer for that question.
        // The order matters because checkValid reads positions 0 to 4 as school-day answers and 5
        // to 8 as holiday answers.
        surveryBeans.clear();
        surveryBeans.add(new SurveryBean("上学日用眼情况", "a. 在校上课时长(节)", infoBean.getWeekdaySchoolTime(),
                new SurveryBean.RadioBean(time0to1), new SurveryBean.RadioBean(time1to2), new SurveryBean.RadioBean(time3to4),
                new SurveryBean.RadioBean(time5to6), new SurveryBean.RadioBean(time7to8), new SurveryBean.RadioBean(time9more), false));
        // This row has four real answers; the two empty RadioBean entries fill the remaining
        // option slots.
        surveryBeans.add(new SurveryBean("", "b. 课外学习及作业时长(小时)", infoBean.getWeekdayStudyTime(),
                new SurveryBean.RadioBean(time0to1), new SurveryBean.RadioBean(time1to2), new SurveryBean.RadioBean(time3to4),
                new SurveryBean.RadioBean(time4more), new SurveryBean.RadioBean(), new SurveryBean.RadioBean(), false));
        surveryBeans.add(new SurveryBean("", "c. 上网课时长(小时)", infoBean.getWeekdayOnlineTime(),
                new SurveryBean.RadioBean(time0to1), new SurveryBean.RadioBean(time1to2), new SurveryBean.RadioBean(time3to4),
                new SurveryBean.RadioBean(time5to6), new SurveryBean.RadioBean(time7to8), new SurveryBean.RadioBean(time9more), false));
        surveryBeans.add(new SurveryBean("", "d. 看电视时长(小时)", infoBean.getWeekdayTvTime(),
                new SurveryBean.RadioBean(time0to1), new SurveryBean.RadioBean(time1to2), new SurveryBean.RadioBean(time3to4),
                new SurveryBean.RadioBean(time5to6), new SurveryBean.RadioBean(time7to8), new SurveryBean.RadioBean(time9more), false));
        surveryBeans.add(new SurveryBean("", "e. 玩手机、pad等电子产品时长(小时)", infoBean.getWeekdayPhoneTime(),
                new SurveryBean.RadioBean(time0to1), new SurveryBean.RadioBean(time1to2), new SurveryBean.RadioBean(time3to4),
                new SurveryBean.RadioBean(time5to6), new SurveryBean.RadioBean(time7to8), new SurveryBean.RadioBean(time9more), true));
        surveryBeans.add(new SurveryBean("节假日用眼情况", "a. 课外学习及作业时长(小时)", infoBean.getWeekendStudyTime(),
                new SurveryBean.RadioBean(time0to1), new SurveryBean.RadioBean(time1to2), new SurveryBean.RadioBean(time3to4),
                new SurveryBean.RadioBean(time5to6), new SurveryBean.RadioBean(time7to8), new SurveryBean.RadioBean(time9more), false));
        surveryBeans.add(new SurveryBean("", "b. 上网课时长(小时)", infoBean.getWeekendOnlineTime(),
                new SurveryBean.RadioBean(time0to1), new SurveryBean.RadioBean(time1to2), new SurveryBean.RadioBean(time3to4),
                new SurveryBean.RadioBean(time5to6), new SurveryBean.RadioBean(time7to8), new SurveryBean.RadioBean(time9more), false));
        surveryBeans.add(new SurveryBean("", "c. 看电视时长(小时)", infoBean.getWeekendTvTime(),
                new SurveryBean.RadioBean(time0to1), new SurveryBean.RadioBean(time1to2), new SurveryBean.RadioBean(time3to4),
                new SurveryBean.RadioBean(time5to6), new SurveryBean.RadioBean(time7to8), new SurveryBean.RadioBean(time9more), false));
        surveryBeans.add(new SurveryBean("", "d. 玩手机、pad等电子产品时长(小时)", infoBean.getWeekendPhoneTime(),
                new SurveryBean.RadioBean(time0to1), new SurveryBean.RadioBean(time1to2), new SurveryBean.RadioBean(time3to4),
                new SurveryBean.RadioBean(time5to6), new SurveryBean.RadioBean(time7to8), new SurveryBean.RadioBean(time9more), true));
        mBinderAdapter.setList(surveryBeans);

        mFooterBinding.leftVision.tvItemValue.setText(infoBean.getLeftVision());
        mFooterBinding.rightVision.tvItemValue.setText(infoBean.getRightVision());
        // One button ends up checked only when the code is "0", "1" or "2". Any other value,
        // including null, sets all three to unchecked.
        mFooterBinding.rbtAmblyopia0.setChecked("0".equals(infoBean.getAmblyopia()));
        mFooterBinding.rbtAmblyopia1.setChecked("1".equals(infoBean.getAmblyopia()));
        mFooterBinding.rbtAmblyopia2.setChecked("2".equals(infoBean.getAmblyopia()));

        // Both submit buttons follow the mode: "next step" for a new child and "submit" for an
        // edit.
        mFooterBinding.btNext.setText(TextUtils.isEmpty(childId) ? "下一步" : "提交");
        binding.btNext.setText(TextUtils.isEmpty(childId) ? "下一步" : "提交");
    }

    /**
     * Validates in screen order and stops at the first missing value with a toast; values read
     * before that point are already stored in the fields. Returns true only when the profile rows,
     * all nine survey answers, both vision values and the amblyopia choice are set.
     */
    public boolean checkValid() {
        nickName = getStringByUI(mHeaderBinding.nickname.tvItemValue);
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showShort(R.string.input_child_nickname);
            return false;
        }
        // Gender comes from the displayed label, so any label other than the two known ones maps
        // to 0 and counts as not chosen.
        gender = getGender(getStringByUI(mHeaderBinding.gender.tvItemValue));
        if (gender == 0) {
            ToastUtils.showShort("请选择孩子性别");
            return false;
        }
        birthday = getStringByUI(mHeaderBinding.birthday.tvItemValue);
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showShort(R.string.input_birthday);
            return false;
        }
        // Only the address text is checked. Province, city and area come from the fields already
        // set by setData or the address picker.
        if (TextUtils.isEmpty(getStringByUI(mHeaderBinding.address.tvItemValue))) {
            ToastUtils.showShort(R.string.input_address);
            return false;
        }
        school = getStringByUI(mHeaderBinding.school.tvItemValue);
        if (TextUtils.isEmpty(school)) {
            ToastUtils.showShort(R.string.input_child_school);
            return false;
        }
        grade = getStringByUI(mHeaderBinding.grade.tvItemValue);
        if (TextUtils.isEmpty(grade)) {
            ToastUtils.showShort(R.string.input_grade);
            return false;
        }
        // Positions 0 to 8 follow the order in which setData adds the rows.
        weekdaySchoolTime = ((SurveryBean) mBinderAdapter.getItem(0)).getTime();
        if (TextUtils.isEmpty(weekdaySchoolTime)) {
            ToastUtils.showShort("请选择上学日在校上课时长");
            return false;
        }
        weekdayStudyTime = ((SurveryBean) mBinderAdapter.getItem(1)).getTime();
        if (TextUtils.isEmpty(weekdayStudyTime)) {
            ToastUtils.showShort("请选择上学日课外学习及作业时长");
            return false;
        }
        weekdayOnlineTime = ((SurveryBean) mBinderAdapter.getItem(2)).getTime();
        if (TextUtils.isEmpty(weekdayOnlineTime)) {
            ToastUtils.showShort("请选择上学日上网时长");
            return false;
        }
        weekdayTvTime = ((SurveryBean) mBinderAdapter.getItem(3)).getTime();
        if (TextUtils.isEmpty(weekdayTvTime)) {
            ToastUtils.showShort("请选择上学日看电视时长");
            return false;
        }
        weekdayPhoneTime = ((SurveryBean) mBinderAdapter.getItem(4)).getTime();
        if (TextUtils.isEmpty(weekdayPhoneTime)) {
            ToastUtils.showShort("请选择上学日玩手机、pad等电子产品时长");
            return false;
        }
        weekendStudyTime = ((SurveryBean) mBinderAdapter.getItem(5)).getTime();
        if (TextUtils.isEmpty(weekendStudyTime)) {
            ToastUtils.showShort("请选择节假日课外学习及作业时长");
            return false;
        }
        weekendOnlineTime = ((SurveryBean) mBinderAdapter.getItem(6)).getTime();
        if (TextUtils.isEmpty(weekendOnlineTime)) {
            ToastUtils.showShort("请选择节假日上网时长");
            return false;
        }
        weekendTvTime = ((SurveryBean) mBinderAdapter.getItem(7)).getTime();
        if (TextUtils.isEmpty(weekendTvTime)) {
            ToastUtils.showShort("请选择节假日看电视时长");
            return false;
        }
        weekendPhoneTime = ((SurveryBean) mBinderAdapter.getItem(8)).getTime();
        if (TextUtils.isEmpty(weekendPhoneTime)) {
            ToastUtils.showShort("请选择节假日玩手机、pad等电子产品时长");
            return false;
        }
        leftVision = getStringByUI(mFooterBinding.leftVision.tvItemValue);
        if (TextUtils.isEmpty(leftVision)) {
            ToastUtils.showShort("请选择左眼视力");
            return false;
        }
        rightVision = getStringByUI(mFooterBinding.rightVision.tvItemValue);
        if (TextUtils.isEmpty(rightVision)) {
            ToastUtils.showShort("请选择右眼视力");
            return false;
        }
        // amblyopia is not read from the UI here; it relies on the radio listener and the explicit
        // reset after a create.
        if (amblyopia == -1) {
            ToastUtils.showShort("请选择是否弱视");
            return false;
        }

        return true;
    }

    /**
     * Shows only year, month and day columns. A date after the current moment is rejected with a
     * toast and leaves the row unchanged, and an accepted date is written with the pattern
     * yyyy-MM-dd.
     */
    public void showBirthdayPickerView() {
        if (mBirthdayPickerView == null) {
            mBirthdayPickerView = new TimePickerBuilder(this, (date, v) -> {
                if (date.after(new Date())) {
                    ToastUtils.showShort("不能选择未来的日期");
                } else {
                    mHeaderBinding.birthday.tvItemValue.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
                }
            })
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitText(getString(R.string.sure))
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
        }
        mBirthdayPickerView.show();
    }

    /**
     * The picker and its three lists are set up on the first call only; later calls, even with new
     * data, show the same picker. A level with no entries gives an empty name, so a province with
     * no cities is written as "Name//".
     */
    public void showAddressPickerView(List<AddressJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items,
                                      ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        if (mAddressPickerView == null) {
            mAddressPickerView = new OptionsPickerBuilder(this, (index1, index2, index3, v) -> {
                //返回的分别是三个级别的选中位置
                String provinceName = options1Items.size() > 0 ?
                        options1Items.get(index1).getPickerViewText() : "";

                String cityName = options2Items.size() > 0
                        && options2Items.get(index1).size() > 0 ?
                        options2Items.get(index1).get(index2) : "";

                String areaName = options2Items.size() > 0
                        && options3Items.get(index1).size() > 0
                        && options3Items.get(index1).get(index2).size() > 0 ?
                        options3Items.get(index1).get(index2).get(index3) : "";
                // The parts are stored together with the display text, so the submitted address
                // matches what was shown.
                province = provinceName;
                city = cityName;
                area = areaName;

                String address = provinceName
                        + "/" + cityName
                        + "/" + areaName;
                mHeaderBinding.address.tvItemValue.setText(address);

            })
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitText(getString(R.string.sure))
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
            mAddressPickerView.setPicker(options1Items, options2Items, options3Items);
        }

        mAddressPickerView.show();
    }

    /**
     * The chosen index looks up the view model's grade list again at selection time, so it relies
     * on that list keeping the order the picker was built with.
     */
    public void showGradePickerView() {
        if (mGradePickerView == null) {
            mGradePickerView = new OptionsPickerBuilder(this, (index1, index2, index3, v) -> mHeaderBinding.grade.tvItemValue.setText(mViewModel.getGradeOptions().get(index1)))
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitText(getString(R.string.sure))
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
            mGradePickerView.setPicker(mViewModel.getGradeOptions());
        }

        mGradePickerView.show();
    }

    /**
     * Starts with the second vision option (index 1) selected. Left and right use separate
     * pickers, so each keeps its own last position.
     */
    public void showLeftVisionPickerView() {
        if (mLeftVisionPickerView == null) {
            mLeftVisionPickerView = new OptionsPickerBuilder(this, (index1, index2, index3, v) ->
                    mFooterBinding.leftVision.tvItemValue.setText(mViewModel.getVisionOptions().get(index1)))
                    .setSelectOptions(1)
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitText(getString(R.string.sure))
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
            mLeftVisionPickerView.setPicker(mViewModel.getVisionOptions());
        }
        mLeftVisionPickerView.show();
    }

    public void showRightVisionPickerView() {
        if (mRightVisionPickerView == null) {
            mRightVisionPickerView = new OptionsPickerBuilder(this, (index1, index2, index3, v) ->
                    mFooterBinding.rightVision.tvItemValue.setText(mViewModel.getVisionOptions().get(index1)))
                    .setSelectOptions(1)
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitText(getString(R.string.sure))
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
            mRightVisionPickerView.setPicker(mViewModel.getVisionOptions());
        }
        mRightVisionPickerView.show();
    }

    /**
     * Writes the chosen label into the row. getGender later turns that label into 1 or 2, so the
     * labels from getGenderStrs must match the ones getGender knows.
     */
    public void showGenderPickerView() {
        if (mGenderPickerView == null) {
            mGenderPickerView = new OptionsPickerBuilder(this, (index1, index2, index3, v) ->
                    mHeaderBinding.gender.tvItemValue.setText(mViewModel.getGenderStrs().get(index1)))
                    .setCancelText(getString(R.string.cancel))
                    .setSubmitText(getString(R.string.sure))
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
            mGenderPickerView.setPicker(mViewModel.getGenderStrs());
        }
        mGenderPickerView.show();
    }

    /**
     * Reverses getGenderStr: "男生" gives 1 and "女生" gives 2. Any other label, including an empty
     * one, gives 0, which checkValid treats as unchosen.
     */
    public int getGender(String genderStr) {
        switch (genderStr) {
            case "男生":
                return 1;
            case "女生":
                return 2;
            default:
                return 0;
        }
    }

    @Override
    protected ActivityInputChildInfoBinding getViewBinding() {
        return ActivityInputChildInfoBinding.inflate(getLayoutInflater());
    }

    /**
     * 1 and 2 give the two labels getGender accepts. 0 or any other code gives an empty string,
     * which leaves the row showing its hint.
     */
    public String getGenderStr(int gender){
        switch (gender){
            case 0:
                return "";
            case 1:
                return "男生";
            case 2:
                return "女生";
        }
        return "";
    }
}
