/*
 * Gives subclasses an onCleared hook that clear() invokes.
 */
package viewmodel

abstract class PlatformViewModel {
  protected open fun onCleared() {}

  fun clear() = onCleared()
}

val Any.toDetailedString get() = toString()
