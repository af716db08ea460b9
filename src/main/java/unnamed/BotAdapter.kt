package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.data.model.Bot
import com.mobile.vmb.chat.ai.databinding.ItemBotMainBinding

/**
 * The bot carousel's pages: page 0 shows the last bot, pages 1..n the bots in order (the screen
 * reads page p as bot p - 1).
 */
class BotAdapter(private val context: Context, private val bots: List<Bot>) :
    RecyclerView.Adapter<BotAdapter.BotHolder>() {

    class BotHolder(val binding: ItemBotMainBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Takes a bot index, not a page position.
     */
    fun getItem(position: Int): Bot = bots[position]

    /**
     * One page more than there are bots: 3 bots give pages 0 to 3. No bots gives no pages, so the
     * modulo below never divides by zero.
     */
    override fun getItemCount() = if (bots.isEmpty()) 0 else bots.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BotHolder(ItemBotMainBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: BotHolder, position: Int) {
        // With 3 bots, pages 0, 1, 2 and 3 show bots 2, 0, 1 and 2.
        holder.binding.image.setImageResource(bots[(position - 1 + bots.size) % bots.size].icon)
    }
}
