package app.state

// 使用 sealed interface 定义状态模型
sealed interface LoadState<out T> {
    // 加载中状态：单例的 data object
    data object Loading : LoadState<Nothing>

    // 成功状态：包含泛型数据
    data class Success<out T>(val data: T) : LoadState<T>
}
