/*
 * Runs a counter whose intents add each posted number to its state, then clears it.
 */
import viewmodel.IntentBus
import viewmodel.ViewModel

class Counter : ViewModel<Int>(0) {
  val intents = IntentBus<Int>()

  init { intents.onIntent { ui.value += it } }
}

fun main() {
  Counter().run {
    intents.post(1)
    intents.post(2)
    clear()
  }
}
