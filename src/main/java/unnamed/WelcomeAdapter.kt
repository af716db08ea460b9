/*
 * Lists Welcome items, each drawn as its image resource and title.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.data.model.Welcome
import com.mobile.vmb.chat.ai.databinding.ItemWcBinding

class WelcomeAdapter : RecyclerView.Adapter<WelcomeAdapter.WelcomeHolder>() {
    private val items = mutableListOf<Welcome>()

    class WelcomeHolder(val binding: ItemWcBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Copies the entries, so later changes to the caller's list don't show until setData runs
     * again.
     */
    fun setData(data: List<Welcome>) {
        items.clear()
        items.addAll(data)
        // A full reset, since the old and new lists are not compared; every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WelcomeHolder(ItemWcBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: WelcomeHolder, position: Int) {
        holder.binding.image.setImageResource(items[position].image)
        holder.binding.title.text = items[position].title
    }
}
