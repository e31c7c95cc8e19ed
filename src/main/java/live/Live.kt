/*
 * Holds an observable value whose setter pushes each new value to every registered watcher in
 * registration order. Each callback runs through its own executor, which by default is the calling
 * thread. Eagerly also delivers the current value at registration, and stopping a Watcher removes
 * only its own callback.
 */
package live

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

enum class WatchMode { Eagerly, Casually }

enum class SynchronousExecutor : Executor { Default; override fun execute(command: Runnable) = command.run() }

fun interface Watcher { fun stop() }

class MutableLive<T>(value: T) {
  private val watchers = CopyOnWriteArrayList<(T) -> Unit>()

  var value = value
    set(value) {
      field = value
      // The copy-on-write list iterates a snapshot, so a callback that adds or stops watchers does
      // not disturb this loop.
      watchers.forEach { it(value) }
    }

  fun watch(callback: (T) -> Unit, mode: WatchMode, executor: Executor = SynchronousExecutor.Default): Watcher {
    val watcher = { value: T -> executor.execute { callback(value) } }
    watchers += watcher
    if (mode == WatchMode.Eagerly) watcher(value)
    return Watcher { watchers -= watcher }
  }

  fun stopAll() = watchers.clear()
}

fun <T> mutableLiveOf(value: T?) = MutableLive(value as T)
