/*
 * Wraps the repository calls behind the personal-profile screens: the user's own info, family
 * members, children, the about page, the main-account check, uploads and logout. Each request
 * reads the saved "token" from SPUtils and passes it to the repository together with a
 * MutableLiveData, and the UI observes that same LiveData to get the result. The update methods
 * build a HashMap of request parameters and skip optional values that are empty. The class also
 * caches fixed picker option lists and builds the province, city and area picker data off the main
 * thread from a bundled JSON asset.
 */
package com.veldador.yjrs4android.ui;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.veldador.yjrs4android.base.BaseViewModel;
import com.veldador.yjrs4android.base.RepositoryImpl;
import com.veldador.yjrs4android.base.Resource;
import com.veldador.yjrs4android.bean.AboutUsBean;
import com.veldador.yjrs4android.bean.AddressJsonBean;
import com.veldador.yjrs4android.bean.ChildBean;
import com.veldador.yjrs4android.bean.ChildInfoBean;
import com.veldador.yjrs4android.bean.FamilyMemberBean;
import com.veldador.yjrs4android.bean.MainAccountBean;
import com.veldador.yjrs4android.bean.PersonInfoBean;
import com.veldador.yjrs4android.bean.ProvinceOptionsBean;
import com.veldador.yjrs4android.utils.GetJsonDataUtil;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class PersonViewModel extends BaseViewModel<RepositoryImpl> {

    /**
     * Each LiveData stays null until its getter is first called and is then reused. Always go
     * through the getter so the repository and the observers share one instance.
     */
    private MutableLiveData<Resource<PersonInfoBean>> mPersonInfoLiveData;
    private MutableLiveData<ProvinceOptionsBean> mAddressLiveData;
    private MutableLiveData<Resource> mLogoutLiveData;
    private MutableLiveData<Resource> mUpdatePersonInfoLiveData;
    private MutableLiveData<Resource<List<FamilyMemberBean>>> mFamilyMemberLiveData;
    private MutableLiveData<Resource> mUpdateFamilyMember;
    private MutableLiveData<Resource<List<ChildBean>>> mChildListLiveData;
    private MutableLiveData<Resource<ChildInfoBean>> mChildInfoLiveData;
    private MutableLiveData<Resource> mUpdateChildInfoLiveData;
    private MutableLiveData<Resource<AboutUsBean>> mAboutUsLiveData;
    private MutableLiveData<Resource<MainAccountBean>> mIsMainAccountLiveData;
    /**
     * These lists are built on first request and then returned as the same mutable instance, so a
     * change made by any caller is seen by every later caller.
     */
    private List<String> mRoleOptions;
    private List<String> mEducationOptions;
    private List<String> mGradeOptions;
    private List<String> mVisionOptions;
    private List<String> mGenderStrs;

    public PersonViewModel(Application application) {
        super(application);
    }

    /**
     * The result is delivered to the upload LiveData held by the base view model, not to any field
     * of this class.
     */
    public void upLoad(File file, int type) {
        getRepository().upLoad(getUpLoadLiveData(),file, type, SPUtils.getInstance().getString("token"));
    }

    /**
     * Each optional argument is added only when it is non-empty, so an unchanged field is left out
     * instead of being sent blank. For example, passing only nickName "Tom" sends {token,
     * nickName:"Tom"}.
     */
    public void updatePersonInfo(String avatarUrl, String nickName, String birthday, String province, String city, String area, String occupation, String education, String appellation) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if(!TextUtils.isEmpty(avatarUrl))
            map.put("avatarUrl", avatarUrl);
        if(!TextUtils.isEmpty(nickName))
            map.put("nickName", nickName);
        if(!TextUtils.isEmpty(birthday))
            map.put("birthday", birthday);
        if(!TextUtils.isEmpty(province))
            map.put("province", province);
        if(!TextUtils.isEmpty(city))
            map.put("city", city);
        if(!TextUtils.isEmpty(area))
            map.put("area", area);
        if(!TextUtils.isEmpty(occupation))
            map.put("occupation", occupation);
        if(!TextUtils.isEmpty(education))
            map.put("education", education);
        if(!TextUtils.isEmpty(appellation))
            map.put("appellation", appellation);
        // When all nine arguments are empty, the method returns without a request, so no LiveData
        // is updated and observers get nothing. A map holding only the token is never sent.
        if(TextUtils.isEmpty(avatarUrl) && TextUtils.isEmpty(nickName) && TextUtils.isEmpty(birthday)
                && TextUtils.isEmpty(province) && TextUtils.isEmpty(city) && TextUtils.isEmpty(area)
                && TextUtils.isEmpty(occupation) && TextUtils.isEmpty(education) && TextUtils.isEmpty(appellation))
            return;
        getRepository().updatePersonInfo(getUpdatePersonInfoLiveData(), map);
    }

    /**
     * Only avatar, deviceId and childId are optional here. Every other field is put as given, even
     * when null or empty. gender and amblyopia are always sent as ints, and there is no early
     * return.
     */
    public void updateChildInfo(String avatar, String deviceId, String childId, String nickName, int gender, String birthday, String province, String city, String area, String school, String grade, String weekdaySchoolTime, String weekdayStudyTime, String weekdayOnlineTime, String weekdayTvTime, String weekdayPhoneTime, String weekendStudyTime, String weekendOnlineTime, String weekendTvTime, String weekendPhoneTime, String leftVision, String rightVision, int amblyopia) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if(!TextUtils.isEmpty(avatar))
            map.put("avatar", avatar);
        if(!TextUtils.isEmpty(deviceId))
            map.put("deviceId", deviceId);
        if(!TextUtils.isEmpty(childId))
            map.put("childId", childId);
        // From here on the values are sent unchecked, so the caller must pass the full current
        // child record and not only the changed fields.
        map.put("nickName", nickName);
        map.put("gender", gender);
        map.put("birthday", birthday);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("school", school);
        map.put("grade", grade);
        map.put("weekdaySchoolTime", weekdaySchoolTime);
        map.put("weekdayStudyTime",  weekdayStudyTime);
        map.put("weekdayOnlineTime", weekdayOnlineTime);
        map.put("weekdayTvTime", weekdayTvTime);
        map.put("weekdayPhoneTime", weekdayPhoneTime);
        map.put("weekendStudyTime", weekendStudyTime);
        map.put("weekendOnlineTime", weekendOnlineTime);
        map.put("weekendTvTime", weekendTvTime);
        map.put("weekendPhoneTime", weekendPhoneTime);
        map.put("leftVision", leftVision);
        map.put("rightVision", rightVision);
        map.put("amblyopia", amblyopia);
        getRepository().updateChildInfo(getUpdateChildInfoLiveData(), map);
    }

    /**
     * childId is always sent, even when empty. deviceId is added only when non-empty.
     */
    public void removeChild(String childId, String deviceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        if(!TextUtils.isEmpty(deviceId))
            map.put("deviceId", deviceId);
        getRepository().removeChild(getRemoveChildLiveData(), map);
    }

    public void getFamilyMember() {
        getRepository().getFamilyMember(getFamilyMemberLiveData(), SPUtils.getInstance().getString("token"));
    }

    /**
     * phone and the integer type are forwarded unchanged. Their meaning is decided by the
     * repository call.
     */
    public void updateFamilyMember(String phone, int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("phone", phone);
        map.put("type", type);
        getRepository().updateFamilyMember(getUpdateFamilyMember(), map);
    }

    /**
     * Returns the cached profile when the "personInfo" key holds text. Otherwise it returns an
     * empty PersonInfoBean at once and starts a network fetch, whose result arrives later on
     * getPersonInfoLiveData(). A caller that needs real data must also observe that LiveData.
     */
    public PersonInfoBean getLocalPersonInfo() {
        String personInfoStr = SPUtils.getInstance().getString("personInfo");
        PersonInfoBean personInfoBean = new PersonInfoBean();
        if(!TextUtils.isEmpty(personInfoStr)) {
            Gson gson = new Gson();
            // Gson throws on malformed cached text, and nothing here catches it.
            personInfoBean = gson.fromJson(personInfoStr, PersonInfoBean.class);
        }else {
            getPersonInfo();
        }
        return personInfoBean;
    }

    public void getPersonInfo() {
        getRepository().getPersonInfo(getPersonInfoLiveData(), SPUtils.getInstance().getString("token"));
    }

    /**
     * Without a deviceId, the request carries only the token.
     */
    public void getChildList(String deviceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        if(!TextUtils.isEmpty(deviceId))
            map.put("deviceId", deviceId);
        getRepository().getChildList(getChildListLiveData(), map);
    }

    public void getChildInfo(String childId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", SPUtils.getInstance().getString("token"));
        map.put("childId", childId);
        getRepository().getChildInfo(getChildInfoLiveData(), map);
    }

    public void isMainAccount() {
        getRepository().isMainAccount(getIsMainAccountLiveData(), SPUtils.getInstance().getString("token"));
    }

    /**
     * Lazily created like the other LiveData getters, so it can be observed before getChildList
     * runs.
     */
    public MutableLiveData<Resource<List<ChildBean>>> getChildListLiveData() {
        if(mChildListLiveData == null){
            mChildListLiveData = new MutableLiveData<>();
        }
        return mChildListLiveData;
    }

    public void getAboutUs() {
        getRepository().getAboutUsInfo(getAboutUsLiveData());
    }

    /**
     * Six fixed labels in a fixed order. The order of each option list is the order a picker
     * shows.
     */
    public List<String> getRoleOptions() {
        if(mRoleOptions == null) {
            mRoleOptions = new ArrayList<>();
            mRoleOptions.add("爸爸");
            mRoleOptions.add("妈妈");
            mRoleOptions.add("爷爷");
            mRoleOptions.add("奶奶");
            mRoleOptions.add("外公");
            mRoleOptions.add("外婆");

        }
        return mRoleOptions;
    }

    public List<String> getEducationOptions() {
        if(mEducationOptions == null) {
            mEducationOptions = new ArrayList<>();
            mEducationOptions.add("博士");
            mEducationOptions.add("硕士");
            mEducationOptions.add("本科");
            mEducationOptions.add("大专");
            mEducationOptions.add("高中");
            mEducationOptions.add("其他");
        }
        return mEducationOptions;
    }

    /**
     * Fourteen labels ordered from the youngest level up.
     */
    public List<String> getGradeOptions() {
        if(mGradeOptions == null) {
            mGradeOptions = new ArrayList<>();
            mGradeOptions.add("幼儿园小班");
            mGradeOptions.add("幼儿园大班");
            mGradeOptions.add("小学1年级");
            mGradeOptions.add("小学2年级");
            mGradeOptions.add("小学3年级");
            mGradeOptions.add("小学4年级");
            mGradeOptions.add("小学5年级");
            mGradeOptions.add("小学6年级");
            mGradeOptions.add("初中1年级");
            mGradeOptions.add("初中2年级");
            mGradeOptions.add("初中3年级");
            mGradeOptions.add("高中1年级");
            mGradeOptions.add("高中2年级");
            mGradeOptions.add("高中3年级");
        }
        return mGradeOptions;
    }

    /**
     * Eight labels in descending order from 5.1 down to 4.4, stepping by 0.1 between the two end
     * labels.
     */
    public List<String> getVisionOptions() {
        if(mVisionOptions == null) {
            mVisionOptions = new ArrayList<>();
            mVisionOptions.add("5.1及以上");
            mVisionOptions.add("5.0");
            mVisionOptions.add("4.9");
            mVisionOptions.add("4.8");
            mVisionOptions.add("4.7");
            mVisionOptions.add("4.6");
            mVisionOptions.add("4.5");
            mVisionOptions.add("4.4及以下");
        }
        return mVisionOptions;
    }

    /**
     * Two labels, built once like the other option lists.
     */
    public List<String> getGenderStrs() {
        if(mGenderStrs == null) {
            mGenderStrs = new ArrayList<>();
            mGenderStrs.add("男生");
            mGenderStrs.add("女生");
        }
        return mGenderStrs;
    }

    /**
     * Reads "province.json" and parses it on an io thread, then delivers the result on the main
     * thread. The nested lists are parallel by index: cityNames.get(i) holds the cities of
     * province i and areaNames.get(i).get(j) the areas of city j in that province. For example, a
     * first province with two cities, the second having three areas, gives
     * cityNames.get(0).size()==2 and areaNames.get(0).get(1).size()==3.
     */
    public void getAddressData() {
        Disposable disposable = Observable.create((ObservableEmitter<ProvinceOptionsBean> emitter) -> {
            GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
            String provinceJson = getJsonDataUtil.getJson(getApplication(), "province.json");
            ArrayList<AddressJsonBean> provinceList = parseData(provinceJson);//用Gson 转成实体
            ArrayList<String> provinceNames = new ArrayList<>();
            ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
            ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
            // Index-based loops keep entry i of cityNames and areaNames aligned with entry i of
            // provinceList.
            for (int i = 0; i < provinceList.size(); i++) {//遍历省份
                ArrayList<String> provinceCityNames = new ArrayList<>();
                ArrayList<ArrayList<String>> provinceAreaNames = new ArrayList<>();
                for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                    provinceCityNames.add(provinceList.get(i).getCityList().get(j).getName());
                    ArrayList<String> cityAreaNames = new ArrayList<>();
                    // The areas are copied into a new list, so the picker lists do not share the
                    // bean's list.
                    cityAreaNames.addAll(provinceList.get(i).getCityList().get(j).getArea());
                    provinceAreaNames.add(cityAreaNames);
                }
                cityNames.add(provinceCityNames);
                areaNames.add(provinceAreaNames);
            }

            // The source emits exactly one value. An empty province list still produces a bean
            // with empty nested lists.
            emitter.onNext(new ProvinceOptionsBean(provinceList, cityNames, areaNames));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<ProvinceOptionsBean>() {
            @Override
            public void accept(ProvinceOptionsBean provinceOptionsBean) throws Exception {
                getAddressLiveData().postValue(provinceOptionsBean);
            }
        });
        // The subscription is kept in compositeDisposable so it can be disposed along with the
        // view model's other subscriptions.
        compositeDisposable.add(disposable);
    }

    public MutableLiveData<ProvinceOptionsBean> getAddressLiveData() {
        if(mAddressLiveData == null){
            mAddressLiveData = new MutableLiveData<>();
        }
        return mAddressLiveData;
    }

    public void logout() {
        getRepository().logout(getLogoutLiveData(), SPUtils.getInstance().getString("token"));
    }

    /**
     * 解析数据
     *
     * @param result 解析的数据
     * @return 省份列表
     */
    public ArrayList<AddressJsonBean> parseData(String result) {
        // Each array element is turned back into JSON text and parsed by Gson into an
        // AddressJsonBean. Any exception stops the loop and returns only the entries parsed so
        // far. Text that is not a JSON array yields an empty list, which getAddressData then turns
        // into empty picker data.
        ArrayList<AddressJsonBean> addressInfos = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject returns null for an element that is not an object. The call on
                // that null ends the loop through the catch below.
                AddressJsonBean addressInfo = gson.fromJson(data.optJSONObject(i).toString(), AddressJsonBean.class);
                addressInfos.add(addressInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return addressInfos;
    }

    /**
     * This getter and those below follow one pattern: create the LiveData on first call and return
     * the same instance after that. Observers attached before a request therefore still see its
     * result.
     */
    public MutableLiveData<Resource<PersonInfoBean>> getPersonInfoLiveData() {
        if(mPersonInfoLiveData == null){
            mPersonInfoLiveData = new MutableLiveData<>();
        }
        return mPersonInfoLiveData;
    }

    public MutableLiveData<Resource> getUpdatePersonInfoLiveData() {
        if(mUpdatePersonInfoLiveData == null){
            mUpdatePersonInfoLiveData = new MutableLiveData<>();
        }
        return mUpdatePersonInfoLiveData;
    }

    public MutableLiveData<Resource<List<FamilyMemberBean>>> getFamilyMemberLiveData() {
        if(mFamilyMemberLiveData == null){
            mFamilyMemberLiveData = new MutableLiveData<>();
        }
        return mFamilyMemberLiveData;
    }

    public MutableLiveData<Resource> getUpdateFamilyMember() {
        if(mUpdateFamilyMember == null){
            mUpdateFamilyMember = new MutableLiveData<>();
        }
        return mUpdateFamilyMember;
    }

    public MutableLiveData<Resource<ChildInfoBean>> getChildInfoLiveData() {
        if(mChildInfoLiveData == null){
            mChildInfoLiveData = new MutableLiveData<>();
        }
        return mChildInfoLiveData;
    }

    public MutableLiveData<Resource> getUpdateChildInfoLiveData() {
        if(mUpdateChildInfoLiveData == null){
            mUpdateChildInfoLiveData = new MutableLiveData<>();
        }
        return mUpdateChildInfoLiveData;
    }

    public MutableLiveData<Resource<AboutUsBean>> getAboutUsLiveData() {
        if(mAboutUsLiveData == null){
            mAboutUsLiveData = new MutableLiveData<>();
        }
        return mAboutUsLiveData;
    }

    public MutableLiveData<Resource> getLogoutLiveData() {
        if(mLogoutLiveData == null){
            mLogoutLiveData = new MutableLiveData<>();
        }
        return mLogoutLiveData;
    }

    public MutableLiveData<Resource<MainAccountBean>> getIsMainAccountLiveData() {
        if(mIsMainAccountLiveData == null){
            mIsMainAccountLiveData = new MutableLiveData<>();
        }
        return mIsMainAccountLiveData;
    }
}
