/*
 * Merges nine LiveData streams into one value built by the combiner. Each source gets its own
 * observer. When any source emits, the combiner runs with that new value plus the current values
 * of the other eight, and the result becomes this LiveData's value. Sources are observed only
 * while this mediator has active observers.
 */
package com.ixlevio.common.ViewModelUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The nine sources must be distinct objects, because MediatorLiveData rejects adding the same
 * LiveData again with a different observer.
 */
class CombineLiveDataOf9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R>(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    source4: LiveData<T4>,
    source5: LiveData<T5>,
    source6: LiveData<T6>,
    source7: LiveData<T7>,
    source8: LiveData<T8>,
    source9: LiveData<T9>,
    combiner: (T1?, T2?, T3?, T4?, T5?, T6?, T7?, T8?, T9?) -> R
) : MediatorLiveData<R>() {
    /**
     * When the mediator becomes active, each source that already holds a value delivers it, so the
     * combiner may run up to nine times in a row.
     */
    init {
        // A source that has not yet been set reads as null. If only source1 has emitted 4, the
        // combiner gets 4 and eight nulls.
        addSource(source1) { value1 ->
            value = combiner(value1, source2.value, source3.value, source4.value, source5.value, source6.value, source7.value, source8.value, source9.value)
        }
        addSource(source2) { value2 ->
            value = combiner(source1.value, value2, source3.value, source4.value, source5.value, source6.value, source7.value, source8.value, source9.value)
        }
        addSource(source3) { value3 ->
            value = combiner(source1.value, source2.value, value3, source4.value, source5.value, source6.value, source7.value, source8.value, source9.value)
        }
        addSource(source4) { value4 ->
            value = combiner(source1.value, source2.value, source3.value, value4, source5.value, source6.value, source7.value, source8.value, source9.value)
        }
        addSource(source5) { value5 ->
            value = combiner(source1.value, source2.value, source3.value, source4.value, value5, source6.value, source7.value, source8.value, source9.value)
        }
        addSource(source6) { value6 ->
            value = combiner(source1.value, source2.value, source3.value, source4.value, source5.value, value6, source7.value, source8.value, source9.value)
        }
        addSource(source7) { value7 ->
            value = combiner(source1.value, source2.value, source3.value, source4.value, source5.value, source6.value, value7, source8.value, source9.value)
        }
        addSource(source8) { value8 ->
            value = combiner(source1.value, source2.value, source3.value, source4.value, source5.value, source6.value, source7.value, value8, source9.value)
        }
        // Every callback keeps the argument order fixed from source1 to source9. Only the emitting
        // source's slot comes from the callback parameter.
        addSource(source9) { value9 ->
            value = combiner(source1.value, source2.value, source3.value, source4.value, source5.value, source6.value, source7.value, source8.value, value9)
        }
    }
}
