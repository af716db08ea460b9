/*
 * Gives the language picker its fixed list of six languages, each flagged through isCheckbox on
 * its code. getLang builds the list inside a flow on the IO dispatcher and passes it to subscribe.
 * The callback then stores the first checked entry in lang and hands the whole list to onDone.
 */
package com.mobile.vmb.chat.ai.ui.viewmodel

import com.mobile.vmb.chat.ai.base.viewmodel.BaseViewModel
import com.mobile.vmb.chat.ai.data.model.Lang
import com.uniapi.gptgo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.isCheckbox

class LanguageViewModel : BaseViewModel() {



    /**
     * Starts as a default Lang() and keeps its last value whenever no entry in a new list is
     * checked, because the callback replaces it only on a match.
     */
    var  lang :Lang
    init {
        lang=Lang()
    }

    /**
     * Builds the supported languages, takes the checked one as [lang] and passes the list on
     *
     * @param onDone
     */
    fun getLang(onDone: (List<Lang>) -> Unit) {
        launch {
            subscribe(flow {
                val entities: ArrayList<Lang> = arrayListOf()
                entities.add(Lang("en", "English", R.drawable.flag_united_kingdom, "en".isCheckbox()))
                entities.add(Lang("fr", "France", R.drawable.flag_france, "fr".isCheckbox()))
                entities.add(Lang("es", "Spanish", R.drawable.flag_spanish, "es".isCheckbox()))
                entities.add(Lang("hi", "India", R.drawable.flag_india, "hi".isCheckbox()))
                entities.add(Lang("pt", "Portugal", R.drawable.flag_portugal, "pt".isCheckbox()))
                entities.add(Lang("vi", "Vietnamese", R.drawable.flag_vietnam, "vi".isCheckbox()))
                emit(entities)
            }.flowOn(Dispatchers.IO), false) { data: ArrayList<Lang> ->
                data.firstOrNull { it.isChecked }?.let { lang = it }
                // onDone gets all six entries even when none is checked.
                onDone(data)
            }
        }
    }

}
