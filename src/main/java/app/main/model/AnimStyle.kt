package app.main.model

/**
 * 天气动画风格，由 Skycon 决定
 */
enum class AnimStyle {
    SUNNY, CLOUDY, OVERCAST, RAIN, SNOW, FOG, HAZE, DUST, WIND
}
