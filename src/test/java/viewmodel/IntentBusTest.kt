/*
 * Checks that an IntentBus hands intents to its executor, delivering only posts made between
 * onIntent and stop.
 */
package viewmodel

import java.util.concurrent.Executor
import org.junit.Assert.assertEquals
import org.junit.Test

class IntentBusTest {
  @Test
  fun getsLaterIntentsThroughExecutor() {
    val runs = mutableListOf<Runnable>()
    val bus = IntentBus<String?>(Executor { runs += it })
    val got = mutableListOf<String?>()
    bus.post("before")
    val watcher = bus.onIntent { got += it }
    bus.post("a")
    bus.post(null)
    bus.post("b")
    runs.forEach { it.run() }
    watcher.stop()
    bus.post("c")
    assertEquals(listOf("a", "b"), got)
    // Five posts queue only three runs, and the null post yields no delivery.
    assertEquals(3, runs.size)
  }
}
