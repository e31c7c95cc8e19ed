/*
 * Holds initial state with a logger and executor, defaulting to stdout logging and same-thread
 * execution.
 */
package viewmodel

import java.util.concurrent.Executor
import live.SynchronousExecutor
import logging.Logger

class ViewModelConfig<S>(
  val initial: S,
  val logger: Logger = Logger(),
  val executor: Executor = SynchronousExecutor.Default,
) {
  companion object {
    fun <S> create(initial: S) = ViewModelConfig(initial)
  }
}
