// Stand-in for XUI's TimePickerType (com.xuexiang.xui.widget.picker.widget.configure), not served.
package com.xuexiang.xui.widget.picker.widget.configure;

public enum TimePickerType {
    /** year, month, day (the default) */
    DATE,
    /** hour, minute, second */
    TIME
}
