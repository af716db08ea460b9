package unnamed

/** An empty last row below the newest message. */
class ChatNodeFooterAdapter : TopSpacerAdapter() {
    /**
     * Differs from the top spacer's -1, so the two rows keep distinct stable ids.
     */
    override val stableId = -2L
}
