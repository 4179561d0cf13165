package app.binding.layout

/**
 * ViewModel or Activity 绑定的 layoutId
 */
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class LayoutRes(val value: Int)
