/*
 * Each function forwards its arguments in order to the item class of the same name, putting null
 * in the slots the menu never fills and 0 as the last argument, so menu code names only what it
 * sets. Item functions take an id, a value and a setter lambda; wrapper functions pair an item
 * with an enabled flag; group functions collect items under an id and label, or under a Boolean
 * setter item.
 */
package ru.melritra.pandoraevo.ui.deviceSettings.menu

import android.graphics.drawable.Drawable
import app.device.settings.DeviceSettings
import app.settings.item.ArrayValueItem
import app.settings.item.Item
import app.settings.item.ObjectValueItem
import app.settings.item.SwitchableInt
import app.settings.item.SwitchableIntItem
import app.settings.item.SwitchableRangeItem
import app.settings.item.ToggleItem
import app.settings.item.ValueItem

/*
 * The settings items' constructors with their named parameters and defaults, as the menu calls
 * them (the item classes are compiled Java, whose constructors take every argument in place and a
 * mask of the defaults). Each builds the item class of its name.
 */

fun IconGroupItem(id: Int, label: String, icon: Drawable?, imageSize: Int = 0, items: List<Item<*>>) =
        app.settings.item.IconGroupItem(id, label, icon, imageSize, items)

fun ItemGroup(setter: ValueItem<Boolean>, items: List<Item<*>>) = app.settings.item.ItemGroup(setter, items)

/**
 * Both nulls and the trailing 0 are fixed, so a grid carries only an id, a label and its toggles.
 */
fun GridViewModel(id: Int, label: String, items: List<ToggleItem<*>>) =
        app.settings.item.GridViewModel(id, label, null, null, items, 0)

fun BooleanItem(id: Int, value: Boolean, setter: (Boolean) -> Unit, label: String) =
        app.settings.item.BooleanItem(id, value, setter, label, null, null, 0)

/**
 * minValue and maxValue default to 0 and 100 and reach IntItem in that order, just before the
 * trailing 0; a caller wanting 0..60 passes maxValue = 60.
 */
fun IntItem(id: Int, value: Int, setter: (Int) -> Unit, label: String, description: String? = null, hint: String? = null,
            prefix: String? = null, dimension: String? = null, minValue: Int = 0, maxValue: Int = 100) =
        app.settings.item.IntItem(id, value, setter, label, description, hint, prefix, dimension, minValue, maxValue, 0)

/**
 * Typed to engine start schedules, so this item cannot carry arrays of any other type.
 */
fun ArrayValueItem(id: Int, value: Array<DeviceSettings.EngineStartSettings.EngineStartSchedule>,
                   setter: (Array<DeviceSettings.EngineStartSettings.EngineStartSchedule>) -> Unit, label: String) =
        app.settings.item.ArrayValueItem(id, value, setter, label, null, null, 0)

/**
 * Typed to the phone settings object alone.
 */
fun ObjectValueItem(id: Int, value: DeviceSettings.PhoneSettings, setter: (DeviceSettings.PhoneSettings) -> Unit, label: String) =
        app.settings.item.ObjectValueItem(id, value, setter, label, null, null, 0)

/**
 * The two nulls sit where IntItem takes description and prefix, so callers here can set only hint,
 * dimension and the bounds.
 */
fun SwitchableIntItem(id: Int, value: SwitchableInt, setter: (SwitchableInt) -> Unit, label: String, hint: String? = null,
                      dimension: String? = null, minValue: Int = 0, maxValue: Int = 100) =
        app.settings.item.SwitchableIntItem(id, value, setter, label, null, hint, null, dimension, minValue, maxValue, 0)

/** minValue is the bar's step, maxValue the divisor of the shown value, maxRange the value's upper bound. */
fun SwitchableRangeItem(id: Int, value: SwitchableInt, setter: (SwitchableInt) -> Unit, label: String, hint: String? = null,
                        dimension: String? = null, minValue: Int = 1, maxValue: Int = 10, maxRange: Int = 100) =
        app.settings.item.SwitchableRangeItem(id, value, setter, label, null, hint, null, dimension, minValue, maxValue, 0, maxRange, 0)

/**
 * Each wrapper accepts one item type; a SwitchableIntItem can go into either SwitchableItemWrapper
 * or SwitchableSpinnerItemWrapper.
 */
fun ArrayItemWrapper(item: ArrayValueItem, enabled: Boolean) = app.settings.item.ArrayItemWrapper(item, enabled)

fun SwitchableItemWrapper(item: SwitchableIntItem, enabled: Boolean) = app.settings.item.SwitchableItemWrapper(item, enabled)

fun SwitchableSpinnerItemWrapper(item: SwitchableIntItem, enabled: Boolean) = app.settings.item.SwitchableSpinnerItemWrapper(item, enabled)

fun SwitchableRangeItemWrapper(item: SwitchableRangeItem, enabled: Boolean) = app.settings.item.SwitchableRangeItemWrapper(item, enabled)

/**
 * Takes any ValueItem<Int>, not only the items IntItem builds.
 */
fun IntItemWrapper(item: ValueItem<Int>, enabled: Boolean) = app.settings.item.IntItemWrapper(item, enabled)

fun ObjectItemWrapper(item: ObjectValueItem, enabled: Boolean) = app.settings.item.ObjectItemWrapper(item, enabled)
