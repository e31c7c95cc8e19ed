package viewmodel

import java.util.concurrent.Executor

import live.MutableLive
import live.SynchronousExecutor
import live.WatchMode
import live.Watcher
import live.mutableLiveOf

/**
 * The executor is handed to every watcher that onIntent creates.
 */
public open class IntentBus<I>@JvmOverloads constructor(
  public val executor: Executor = SynchronousExecutor.Default,
) {
  /**
   * Holds only the latest posted intent, and stays null until the first post.
   */
  private val intent: MutableLive<I> = mutableLiveOf<I>(null)

  fun post(i: I) {
    intent.value = i
  }

  fun onIntent(callback: (I) -> Unit): Watcher {
    // The bus starts out empty, so only real intents reach the callback.
    return intent.watch({ it?.let(callback) }, WatchMode.Casually, executor)
  }
}
