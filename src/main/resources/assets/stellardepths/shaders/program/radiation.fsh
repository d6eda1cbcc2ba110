#version 150

uniform sampler2D DiffuseSampler;
uniform float Intensity;

in vec2 texCoord;

out vec4 fragColor;

void main() {
    vec4 color = texture(DiffuseSampler, texCoord);
    fragColor = vec4(mix(color.rgb, vec3(0.4, 1.0, 0.3), Intensity * 0.35), 1.0);
}
