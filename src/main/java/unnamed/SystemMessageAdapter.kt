/*
 * Shows one editable row holding the system message. Submit stores the field's text and reports
 * it, and cancel puts back the last stored text. Each bind also reports the row's height once it
 * is known.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.databinding.ChatNodeHeaderItemBinding

/**
 * The header row of a new chat: the bot's system message, editable; submit reports the new text.
 */
class SystemMessageAdapter(
    private var systemMessage: String?,
    private val onSystemMessageChanged: (String) -> Unit,
    private val onHeaderScroll: (Int) -> Unit
) : RecyclerView.Adapter<SystemMessageAdapter.HeaderHolder>() {

    class HeaderHolder(val binding: ChatNodeHeaderItemBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        setHasStableIds(true)
    }

    /**
     * A fixed id for the single row, distinct from TopSpacerAdapter's default of -1.
     */
    override fun getItemId(position: Int) = -3L

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        HeaderHolder(ChatNodeHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        holder.binding.systemMessageEditText.setText(systemMessage)
        holder.binding.editSystemMessageSubmitButton.setOnClickListener {
            // A null text is stored as "", so later binds and cancel show an empty field.
            systemMessage = holder.binding.systemMessageEditText.text?.toString() ?: ""
            onSystemMessageChanged(systemMessage ?: "")
        }
        holder.binding.editSystemMessageCancelButton.setOnClickListener {
            holder.binding.systemMessageEditText.setText(systemMessage)
        }
        // Posted, because a row just created has not been measured during the bind and its height
        // would read 0.
        holder.itemView.post { onHeaderScroll(holder.itemView.height) }
    }
}
