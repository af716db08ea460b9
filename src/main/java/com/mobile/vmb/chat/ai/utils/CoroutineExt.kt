/*
 * Launches block in this scope and hands any Exception it throws, cancellation included, to catch;
 * a null catch drops it.
 */
package com.mobile.vmb.chat.ai.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun CoroutineScope.tryLaunch(
    block: suspend () -> Unit,
    catch: ((Exception) -> Unit)? = { it.printStackTrace() }
): Job = launch {
  try {
      block()
  }catch (e:Exception){
      catch?.invoke(e)
  }
}
