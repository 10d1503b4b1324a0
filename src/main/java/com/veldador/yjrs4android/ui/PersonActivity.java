/*
 * Shows the user's profile and lets them edit it. initData subscribes to the view model's live
 * data and starts the first profile load. Each edit from a picker, popup or photo upload calls
 * updatePersonInfo with only the changed argument set and the rest null. A successful update
 * reloads the profile and marks the result RESULT_OK, and each successful load repaints the rows.
 * A photo goes through onActivityResult, getPhoto and upLoad, and the returned URL is saved as the
 * first argument. Logout clears stored preferences, closes every activity and opens the login
 * screen.
 */
package com.veldador.yjrs4android.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.veldador.yjrs4android.R;
import com.veldador.yjrs4android.base.BaseActivity;
import com.veldador.yjrs4android.bean.AddressJsonBean;
import com.veldador.yjrs4android.bean.PersonInfoBean;
import com.veldador.yjrs4android.databinding.ActivityPersonBinding;
import com.veldador.yjrs4android.utils.ActivityCollector;
import com.veldador.yjrs4android.utils.ChoosePhotoUtils;
import com.veldador.yjrs4android.utils.CustomEditTextBottomPopup;
import com.veldador.yjrs4android.utils.EventUtils;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @desc 个人信息
 */
public class PersonActivity extends BaseActivity<PersonViewModel, ActivityPersonBinding> {
    /**
     * Request codes for startActivityForResult; onActivityResult only acts on REQUEST_PHOTO and
     * REQUEST_FAMILY, and only when the result is RESULT_OK.
     */
    public static final int REQUEST_PHOTO = 1;
    public static final int REQUEST_FAMILY = 2;
    public static final int REQUEST_CHILD = 3;
    /**
     * The four pickers are built lazily on first use and then reused on every later tap.
     */
    private TimePickerView mBirthdayPickerView;
    private OptionsPickerView mAddressPickerView;
    private OptionsPickerView mRolePickerView;
    private OptionsPickerView mEducationPickerView;
    /**
     * Passed both to ChoosePhotoUtils.takePhoto and to mViewModel.getPhoto, so the capture and the
     * read of the chosen image agree on the same setting.
     */
    private boolean isPublicFile = true;
    /**
     * Starts true and is replaced by the server value on each successful load;
     * FamilyMemberActivity receives whatever value it holds when tapped.
     */
    boolean isMainAccount = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so each visit to this screen is reported once.
        EventUtils.reportEvent(this, "app_mine_detail_page");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Each successful load repaints the screen and refreshes the main-account flag and the
        // locally kept nickname, avatar and appellation.
        mViewModel.getPersonInfoLiveData().observe(this, resource -> resource.handler(new OnCallback<PersonInfoBean>() {
            @Override
            public void onSuccess(PersonInfoBean personInfoBean) {
                showPersonInfo(personInfoBean);
                isMainAccount = personInfoBean.isMainAccount();
                setUserInfo("nickName", personInfoBean.getNickName());/*修改用户名本地保存*/
                setUserInfo("avatarUrl", personInfoBean.getAvatarUrl());/*修改头像本地保存*/
                setUserInfo("appellation", personInfoBean.getAppellation());/*修改称谓本地保存*/
            }
        }));
        // A picked photo file is uploaded at once; the upload observer below receives the
        // resulting URL.
        mViewModel.getPhotoLiveData().observe(this, file -> mViewModel.upLoad(file, REQUEST_PHOTO));
        mViewModel.getUpLoadLiveData().observe(this, resource -> resource.handler(new OnCallback<String>() {
             @Override
             public void onSuccess(String url) {
                 // Only the first argument is set, so the uploaded URL is the only field sent in
                 // this update.
                 mViewModel.updatePersonInfo(url, null, null, null, null, null, null, null, null);
             }
         }));
        mViewModel.getUpdatePersonInfoLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object o) {
                // Reloads after any successful edit so every row shows the server's stored values,
                // not only the changed one.
                mViewModel.getPersonInfo();
                // Set before the user leaves, so the caller receives RESULT_OK even if the screen
                // is closed with the back button.
                setResult(RESULT_OK);
            }
        }));
        // The address picker opens only after the address data arrives from the tap on the address
        // row.
        mViewModel.getAddressLiveData().observe(this, addressJsonBean -> showAddressPickerView(addressJsonBean.getOptions1Items(), addressJsonBean.getOptions2Items(), addressJsonBean.getOptions3Items()));

        // Starts the first profile load; the observer registered above fills the screen when it
        // completes.
        mViewModel.getPersonInfo();

        mViewModel.getLogoutLiveData().observe(this, resource -> resource.handler(new OnCallback() {
            @Override
            public void onSuccess(Object o) {
                // Wipes the default preferences before leaving, so nothing from this account
                // remains for the next sign-in.
                SPUtils.getInstance().clear();
                // Finishing every tracked activity before opening login stops the back button from
                // returning to signed-in screens.
                ActivityCollector.finishAll();
                skipIntent(LoginActivity.class);
            }
        }));
    }

    @Override
    protected void setListener() {
        binding.titlebar.ivLayoutTitleBack.setOnClickListener(v -> finish());
        binding.ivPortarit.setOnClickListener(v -> ChoosePhotoUtils.takePhoto(this, isPublicFile, REQUEST_PHOTO));
        // The popup is prefilled with the nickname currently shown in the row.
        binding.nickname.cslPersonInfo.setOnClickListener(v ->
                new XPopup.Builder(getContext())
                        .autoOpenSoftInput(true)
                        .asCustom(new CustomEditTextBottomPopup(this, CustomEditTextBottomPopup.TYPE_PERSON_NICKNAME, getStringByUI(binding.nickname.tvItemValue)))
                        .show());

        // Future dates are rejected inside the picker callback rather than limited by a picker
        // range.
        binding.birthday.cslPersonInfo.setOnClickListener(v -> showBirthdayPickerView());

        // Fetches address data asynchronously; the picker is shown from the address observer
        // registered in initData.
        binding.address.cslPersonInfo.setOnClickListener(v -> mViewModel.getAddressData());
        binding.position.cslPersonInfo.setOnClickListener(v -> new XPopup.Builder(getContext())
                .autoOpenSoftInput(true)
                .asCustom(new CustomEditTextBottomPopup(this, CustomEditTextBottomPopup.TYPE_PERSON_POSITION, getStringByUI(binding.position.tvItemValue)))
                .show());

        binding.education.cslPersonInfo.setOnClickListener(v -> showEducationPickerView());

        binding.role.cslPersonInfo.setOnClickListener(v -> {showRolePickerView();});

        // Its RESULT_OK reloads the profile in onActivityResult, because the family change can
        // alter the main/sub-account label.
        binding.familyMember.cslPersonInfo.setOnClickListener(v -> FamilyMemberActivity.skipToForResult(this, isMainAccount, REQUEST_FAMILY));
        binding.child.cslPersonInfo.setOnClickListener(v -> ChildActivity.skipToForResult(this, ChildActivity.UPDATE, null, REQUEST_CHILD));
        binding.btLogout.setOnClickListener(v -> clickLogout());
        binding.delete.cslPersonInfo.setOnClickListener(v -> skipIntent(AccountDeleteActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            // The picked image is passed on to the view model, which emits the file to the photo
            // observer and starts the upload.
            mViewModel.getPhoto(data, isPublicFile);
        }
        if (requestCode == REQUEST_FAMILY && resultCode == RESULT_OK) {
            mViewModel.getPersonInfo();
        }
    }

    public void showPersonInfo(PersonInfoBean bean) {
        Glide.with(getContext()).load(bean.getAvatarUrl()).circleCrop().into(binding.ivPortarit);/*头像*/
        binding.tvNickname.setText(bean.getNickName());
        binding.nickname.tvItemTitle.setText(R.string.nickname);
        binding.nickname.tvItemValue.setText(bean.getNickName());

        binding.birthday.tvItemTitle.setText(R.string.birthday);
        binding.birthday.tvItemValue.setText(bean.getBirthday());

        binding.address.tvItemTitle.setText(R.string.address);
        String addressValue;
        // The address appears only when province, city and area are all non-empty, for example
        // "A/B/C"; if any one is missing the row is blank.
        if (!(TextUtils.isEmpty(bean.getProvince()) || TextUtils.isEmpty(bean.getCity()) || TextUtils.isEmpty(bean.getArea()))) {
            addressValue = String.format("%s/%s/%s", bean.getProvince(), bean.getCity(), bean.getArea());
        } else {
            addressValue = "";
        }
        binding.address.tvItemValue.setText(addressValue);

        binding.position.tvItemTitle.setText(R.string.occupation);
        binding.position.tvItemValue.setText(bean.getOccupation());

        binding.education.tvItemTitle.setText(R.string.education);
        binding.education.tvItemValue.setText(bean.getEducation());

        binding.role.tvItemTitle.setText(R.string.appellation);
        binding.role.tvItemValue.setText(bean.getAppellation());

        binding.familyMember.tvItemTitle.setText(R.string.family_member);
        // The value text depends on the loaded flag: the main-account string when true, the
        // sub-account string otherwise.
        binding.familyMember.tvItemValue.setText(bean.isMainAccount() ?
                getString(R.string.main_account) : getString(R.string.sub_account));

        binding.child.tvItemTitle.setText(R.string.child);

        binding.delete.tvItemTitle.setText("账号注销");
    }

    public void showBirthdayPickerView() {
        if (mBirthdayPickerView == null) {
            mBirthdayPickerView = new TimePickerBuilder(this, (date, v) -> {
                // Any selected date later than the current moment only shows a toast and sends
                // nothing.
                if (date.after(new Date())) {
                    ToastUtils.showShort("不能选择未来的日期");
                } else {
                    // Formats the date as year-month-day; picking 5 March 1990 sends "1990-03-05"
                    // as the third argument.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String strDate = sdf.format(date);
                    mViewModel.updatePersonInfo(null, null, strDate, null, null, null, null, null, null);
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText(getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getString(R.string.sure))//确认按钮文字
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
        }
        mBirthdayPickerView.show();
    }

    public void showAddressPickerView(List<AddressJsonBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        if (mAddressPickerView == null) {
            // The callback uses the lists captured when the picker is first built; the data passed
            // on later calls is not applied to the already-built picker.
            mAddressPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                String province = "";
                String city = "";
                String area = "";
                // Each level is read only when its list has entries; for example, indexes 2, 0, 4
                // take province 2, then city 0 of that province, then area 4 of that city. An
                // empty level stays "".
                if (options1Items.size() > 0) {
                    province = options1Items.get(options1).getPickerViewText();
                }
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    city = options2Items.get(options1).get(option2);
                }
                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(option2).size() > 0) {
                    area = options3Items.get(options1).get(option2).get(options3);
                }
                // Province, city and area go in the fourth to sixth arguments and are sent
                // together in one update.
                mViewModel.updatePersonInfo(null, null, null, province, city, area, null, null, null);
            })
                    .setCancelText(getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getString(R.string.sure))//确认按钮文字
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
            mAddressPickerView.setPicker(options1Items, options2Items, options3Items);
        }

        mAddressPickerView.show();
    }

    public void showRolePickerView() {

        if (mRolePickerView == null) {

            mRolePickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
                // The row text changes at once, before the server answers; the reload after a
                // successful update rewrites it with the stored value.
                binding.role.tvItemValue.setText(mViewModel.getRoleOptions().get(options1));
                // The same list entry that was just shown goes in the ninth argument.
                mViewModel.updatePersonInfo(null, null, null, null, null, null, null, null, mViewModel.getRoleOptions().get(options1));
            })
                    .setCancelText(getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getString(R.string.sure))//确认按钮文字
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
            // The picker shows the options list that the view model returns when the picker is
            // first built.
            mRolePickerView.setPicker(mViewModel.getRoleOptions());
        }

        mRolePickerView.show();
    }

    public void showEducationPickerView() {

        if (mEducationPickerView == null) {
            // The chosen education entry is sent in the eighth argument; this row is not updated
            // locally, so it changes only after the reload.
            mEducationPickerView = new OptionsPickerBuilder(this, (options1, option2, options3, v) ->
                    mViewModel.updatePersonInfo(null, null, null, null, null, null, null, mViewModel.getEducationOptions().get(options1), null))
                    .setCancelText(getString(R.string.cancel))//取消按钮文字
                    .setSubmitText(getString(R.string.sure))//确认按钮文字
                    .setCancelColor(ContextCompat.getColor(this, R.color.color_818791))
                    .setSubmitColor(ContextCompat.getColor(this, R.color.color_FC6011))
                    .build();
            mEducationPickerView.setPicker(mViewModel.getEducationOptions());
        }
        mEducationPickerView.show();
    }

    private void clickLogout() {
        // Tapping outside does not close the dialog, so the user must choose cancel or confirm.
        new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                .asConfirm("", getString(R.string.dialog_logout),getString(R.string.cancel), getString(R.string.sure),
                        () -> {
                            // Only the confirm button starts logout; cancel has a null listener
                            // and just closes the dialog.
                            mViewModel.logout();
                        }, null, false)
                .show();
    }

    @Override
    protected ActivityPersonBinding getViewBinding() {
        return ActivityPersonBinding.inflate(getLayoutInflater());
    }
}
