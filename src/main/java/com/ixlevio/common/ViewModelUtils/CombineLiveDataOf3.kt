package com.ixlevio.common.ViewModelUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Merges three sources into one value. The combiner gets nulls for any source that has not
 * emitted yet, so it must handle partial input.
 */
class CombineLiveDataOf3<T1, T2, T3, R>(
    source1: LiveData<T1>,
    source2: LiveData<T2>,
    source3: LiveData<T3>,
    combiner: (T1?, T2?, T3?) -> R
) : MediatorLiveData<R>() {
    /**
     * Sources are observed only while this mediator has active observers. On activation, each
     * source holding a value fires, so the combiner may run several times in a row.
     */
    init {
        // Passing the same LiveData as two sources makes addSource throw, because its observer
        // differs.
        addSource(source1) { value1 ->
            value = combiner(value1, source2.value, source3.value)
        }
        addSource(source2) { value2 ->
            value = combiner(source1.value, value2, source3.value)
        }
        addSource(source3) { value3 ->
            value = combiner(source1.value, source2.value, value3)
        }
    }
}
