package viewmodel

import java.util.concurrent.Executor

import live.MutableLive
import live.WatchMode
import live.mutableLiveOf

import logging.Logger

public abstract class ViewModel<S>(
  private val config: ViewModelConfig<S>,
) : PlatformViewModel() {
  /**
   * Base code for [ViewModel]s.
   *
   * Most derived code should use [config.executor] for potentially heavy operations.
   * The initial value of [ui] is [initial]
   */
  constructor(initial: S) : this(ViewModelConfig.create(initial))

  public val ui: MutableLive<S> = mutableLiveOf<S>(config.initial)

  init {
    ui.watch({ state -> log("State at ${state?.toDetailedString}") }, WatchMode.Eagerly)
  }

  /**
   * Rebuilt on each access, and tags entries with the concrete subclass name.
   */
  protected val logger: Logger get() = config.logger.with("source" to this::class.simpleName)
  protected val executor: Executor get() = config.executor

  override fun onCleared() {
    // This also ends the logging watcher registered in init.
    ui.stopAll()
  }

  protected fun log(msg: String) {
    when {
      // A message containing both words, such as "failed with error", logs as an error, not a
      // failure.
      msg.contains("error", ignoreCase = true) -> logger.error(msg)
      msg.contains("fail", ignoreCase = true) -> logger.failure(msg)
      else -> logger.info(msg)
    }
  }
}
