package com.mobile.vmb.chat.ai.data.pojo

/**
 * Token counts of a reply or, summed with +=, of a whole tree.
 */
data class MutableUsage(
    var promptTokens: Int = 0,
    var completionTokens: Int = 0,
    var totalTokens: Int = 0
) {
    /**
     * Adds each count in place. The counts are plain Int and wrap around past Int.MAX_VALUE.
     */
    operator fun plusAssign(other: MutableUsage) {
        promptTokens += other.promptTokens
        completionTokens += other.completionTokens
        totalTokens += other.totalTokens
    }
}
