/*
 * Keeps its own list of languages, which addData appends to before redrawing. A click passes the
 * row's Lang and current adapter position to the registered callback. select marks only the row at
 * that position as checked, and each row's tick follows its Lang's isChecked flag.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.data.model.Lang
import com.mobile.vmb.chat.ai.databinding.ItemLanguageBinding

/** The language list; the checked language shows its tick. */
class LanguageAdapter : RecyclerView.Adapter<LanguageAdapter.LangHolder>() {
    private val items = mutableListOf<Lang>()
    private var onItemClick: ((Lang, Int) -> Unit)? = null

    class LangHolder(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)

    fun addData(data: List<Lang>) {
        /**
         * Appends instead of replacing, so calling it twice with the same data duplicates the
         * rows.
         */
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (Lang, Int) -> Unit) {
        onItemClick = listener
    }

    fun select(lang: Lang, position: Int) {
        // The position alone decides the checked row; a position outside the list, such as
        // NO_POSITION (-1), unchecks every row.
        items.forEachIndexed { index, item -> item.isChecked = index == position }
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LangHolder(ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LangHolder, position: Int) {
        val lang = items[position]
        holder.binding.flagImage.setImageResource(lang.flag)
        holder.binding.nameText.text = lang.name
        holder.binding.checkedIcon.visibility = if (lang.isChecked) View.VISIBLE else View.INVISIBLE
        // bindingAdapterPosition is read at click time, so it stays correct after rows move
        // without being rebound.
        holder.binding.root.setOnClickListener { onItemClick?.invoke(lang, holder.bindingAdapterPosition) }
    }
}
