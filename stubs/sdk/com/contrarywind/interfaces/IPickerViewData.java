// Stand-in for Android-PickerView's wheel item (com.contrarywind.interfaces.IPickerViewData): the text shown for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
