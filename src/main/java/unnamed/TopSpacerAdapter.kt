/*
 * Provides a single empty row whose stable id comes from stableId.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.vmb.chat.ai.databinding.EmptyViewBinding

/** An empty first row, so the chat starts below the top edge. */
open class TopSpacerAdapter : RecyclerView.Adapter<TopSpacerAdapter.SpacerHolder>() {
    class SpacerHolder(binding: EmptyViewBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        setHasStableIds(true)
    }

    /**
     * Open so a subclass can give its spacer another id. getItemId reads it on every call, so the
     * override takes effect.
     */
    open val stableId = -1L

    override fun getItemId(position: Int) = stableId

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SpacerHolder(EmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SpacerHolder, position: Int) {}
}
