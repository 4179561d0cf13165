package app.binding.layout

/**
 * 绑定的布局中表示变量的Id
 */
@Target(AnnotationTarget.ANNOTATION_CLASS, AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ModelId(val value: Int)
