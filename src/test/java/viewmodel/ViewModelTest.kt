/*
 * Checks that a ViewModel logs each state with its class tag and stops logging after clear.
 */
package viewmodel

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Test

class ViewModelTest {
  class Words(config: ViewModelConfig<String>) : ViewModel<String>(config)

  @Test
  fun logsStatesUntilCleared() {
    val out = ByteArrayOutputStream()
    Words(ViewModelConfig("ok", Logger(PrintStream(out)))).run {
      ui.value = "fail"
      ui.value = "fail error"
      clear()
      ui.value = "x"
    }
    val source = "source=Words State at"
    /**
     * The expected levels follow the text: "fail" logs as FAILURE, "fail error" as ERROR, and "x",
     * set after clear(), logs nothing.
     */
    assertEquals("INFO $source ok\nFAILURE $source fail\nERROR $source fail error\n", "$out")
  }
}
