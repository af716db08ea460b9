/*
 * Builds a list of eight categories from app resources. Each one pairs a title string with the
 * string array of the matching name, so the texts follow the device's current locale. A fresh list
 * is built on every call.
 */
@file:JvmName("CategoryKt")

package com.mobile.vmb.chat.ai.data.model

import android.content.Context
import com.uniapi.gptgo.R

/**
 * Needs a Context whose resources hold every string and array id used below.
 */
fun Context.getCategories(): ArrayList<Category> {
    // A new mutable list is made each call, so callers may change it without affecting later
    // calls.
    val listNew = ArrayList<Category>()
    // The order of the adds is the order of the returned list: writing comes first and telling
    // stories comes last.
    listNew.add(
        Category(
            title = getString(R.string.category_writing),
            content = resources.getStringArray(R.array.category_writing).toList()
        )
    )
    listNew.add(
        Category(
            title = getString(R.string.category_health),
            content = resources.getStringArray(R.array.category_health).toList()
        )
    )
    listNew.add(
        Category(
            title = getString(R.string.category_search),
            content = resources.getStringArray(R.array.category_search).toList()
        )
    )
    listNew.add(
        Category(
            title = getString(R.string.category_education),
            content = resources.getStringArray(R.array.category_education).toList()
        )
    )
    // Both resource names keep the spelling entertaiment, so any rename must change the code and
    // the resource files together.
    listNew.add(
        Category(
            title = getString(R.string.category_entertaiment),
            content = resources.getStringArray(R.array.category_entertaiment).toList()
        )
    )
    listNew.add(
        Category(
            title = getString(R.string.category_cooking),
            content = resources.getStringArray(R.array.category_cooking).toList()
        )
    )
    listNew.add(
        Category(
            title = getString(R.string.category_sport),
            content = resources.getStringArray(R.array.category_sport).toList()
        )
    )
    listNew.add(
        Category(
            title = getString(R.string.category_telling_stories),
            content = resources.getStringArray(R.array.category_telling_stories).toList()
        )
    )
    // The list always holds exactly eight entries.
    return listNew
}
