/*
 * Province entry for a picker. The picker shows name through getPickerViewText, and each CityBean
 * lists its districts as plain strings in area.
 */
package com.veldador.yjrs4android.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省份（assets/province.json），含城市及其区县
 */
public class AddressJsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * This name is also what the picker shows when an item is selected.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
